package core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import app.ads.AdLoader
import app.ads.AdRegistry
import common.ClickDebounce
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.ads.ADRepository
import com.github.shadowsocks.bg.BaseService
import preference.CacheManager
import state.AppState
import state.NetworkState
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * The app's core: set up once from Application.onCreate, it holds the app's system services and
 * starts and stops the VPN service.
 */
object AdHelper {
    /**
     * Set in init; showPendingAd before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mainActivityClass: KClass<out Activity>
    /**
     * Weak so a finished activity is not held; null while no activity is resumed.
     */
    private var resumedActivity: WeakReference<Activity>? = null

    /**
     * Storage that can be read before the user unlocks the device.
     */
    val deviceStorage: Context by lazy {
        val app = AppContextHolder.app
        // Below API 24 there is no device-protected storage, so the plain application context is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) app.createDeviceProtectedStorageContext() else app
    }

    val userManager: UserManager by lazy {
        AppContextHolder.app.getSystemService(Context.USER_SERVICE) as UserManager
    }

    val packageInfo: PackageInfo by lazy {
        val app = AppContextHolder.app
        app.packageManager.getPackageInfo(app.packageName, 0)
    }

    /**
     * Built anew on each read; only messages at INFO and above are logged.
     */
    val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()

    /**
     * Keeps the application and follows which activity is in front, for showPendingAd.
     * mainActivity is the app's main screen.
     */
    fun init(app: Application, mainActivity: KClass<out Activity>) {
        AppContextHolder.app = app
        mainActivityClass = mainActivity
        resumedActivity = null
        // A new application is a new process, so the shared state starts over (this also keeps
        // apart the applications that Robolectric makes, one per test, in one JVM).
        AppState.state = NetworkState.Idle
        AppState.isReady = false
        AppState.pendingStart = false
        AppState.vpnStarted = false
        AppState.shouldShowAd = false
        // Only reset when already created, since reading value would create the lazy.
        if (AppState.configFetched.isInitialized()) AppState.configFetched.value.value = false
        ClickDebounce.lastClickTimes.clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Compared by identity, so the pause of another activity never clears the one in
                // front.
                if (resumedActivity?.get() === activity) resumedActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * (Re)creates the VPN service's notification channel, named in the current language.
     */
    fun refreshConfiguration() {
        // Notification channels exist from API 26 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val app = AppContextHolder.app
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that exists again updates its name, so calling this after a language
        // change renames it.
        manager.createNotificationChannel(
            NotificationChannel("service-vpn", app.getText(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
    }

    /**
     * Starts the VPN service with the selected profile.
     */
    fun startService() {
        // isReady stays false until the service reports Connected or Stopped through
        // VpnServiceManager.
        AppState.vpnStarted = true
        AppState.isReady = false
        BaseService.start(CacheManager.profileId)
    }

    fun stopService() {
        AppState.vpnStarted = false
        BaseService.stop()
    }

    /**
     * Makes the profile with this id the one the service starts with.
     */
    fun setProfileId(id: Long) {
        CacheManager.profileId = id
    }

    /**
     * Shows the finish interstitial over the main screen when it is in front.
     */
    fun showPendingAd() {
        // Nothing is shown while no activity is resumed or it is not a FragmentActivity.
        val activity = resumedActivity?.get() as? FragmentActivity ?: return
        if (!mainActivityClass.isInstance(activity)) return
        AdRegistry.finishInterstitial.showInterstitial(activity, null)
    }

    /**
     * Requests an ad for the repository: type 1 an interstitial, type 2 a native ad.
     */
    fun callLoadAds(type: Int, repository: ADRepository<*>) {
        AdLoader.handleAdRequest(type, repository)
    }
}
