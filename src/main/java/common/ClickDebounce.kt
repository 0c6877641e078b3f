package common

import android.util.SparseLongArray
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavOptions
import com.fenvatra.tool.proxy.R

/**
 * Shared pieces of the click and navigation handlers: the last click time per view id (clicks on
 * the same view within 300 ms are dropped by the handlers) and the navigation options.
 */
object ClickDebounce {
    /**
     * Keyed by view id, holding each view's last accepted click time in ms; AdHelper.init clears
     * it whenever an application starts, so no click times carry over between applications in one
     * JVM.
     */
    @JvmStatic
    val lastClickTimes = SparseLongArray()

    /**
     * Plain navigation: a destination already on top is not opened a second time.
     */
    @JvmField
    val navOptions: NavOptions = NavOptions.Builder().setLaunchSingleTop(true).build()

    /**
     * To the result screen: the screens opened after home are dropped, so back returns home.
     */
    @JvmField
    val stateNavOptions: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(R.id.fragment_vpn, false)
        .build()

    /**
     * To the home screen from loading: the loading screen is dropped from the back stack.
     */
    @JvmField
    val vpnNavOptions: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(R.id.fragment_loading, true)
        .build()

    /**
     * The activity's last back handler: a back press that no screen handles is consumed, so the
     * app is left only through home.
     */
    @Suppress("UNUSED_PARAMETER")
    fun backCall(callback: OnBackPressedCallback) {
        // Consumed: nothing else runs for this press.
    }
}
