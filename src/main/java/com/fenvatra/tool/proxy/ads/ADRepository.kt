/*
 * Manages one ad slot keyed by its tag. It registers itself in AdRegistry, takes its id and show
 * rule from the loaded ad configs, holds a cached and a preloaded ad, and decides whether and
 * which ad to show. Interstitials go through showInterstitial, which falls back to the registry's
 * backup interstitial repository. Native ads go through showNative, which ties loading and
 * clearing to a lifecycle and redraws through liveData. recordShow and clearAd flip the shown and
 * state fields and push the repository into liveData, which re-triggers any native observers.
 */
package com.fenvatra.tool.proxy.ads

import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.ads.d20
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.databinding.PowerNativeLBinding
import com.fenvatra.tool.proxy.databinding.PowerNativeSBinding
import adunit.InterstitialAd
import nativead.AdModel
import storage.AdStatistics
import state.AppState
import state.NetworkState
import app.ads.AdLoader
import app.ads.AdRegistry
import kotlinx.coroutines.CoroutineScope
import app.ads.AdResultPoller
import app.ads.AdShowCallback
import app.ads.NativeAdPaidListener
import app.ads.ShowNativeTask
import app.ads.SilentErrorHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Type parameter T is never checked. showInterstitial casts stored ads to InterstitialAd with as,
 * which throws on a mismatch, while clearAd uses as? and simply skips destroy for anything that is
 * not an AdModel.
 */
@Suppress("UNCHECKED_CAST")
class ADRepository<T>(
    @JvmField
    val tag: String,
    @JvmField
    var adId: String,
    @JvmField
    val adType: Int,
    @JvmField
    var showConfig: String = "refer",
    @JvmField
    val useCache: Boolean = false,
    @JvmField
    val autoLoad: Boolean = false,
    @JvmField
    val loadIp: String = "",
) {

    /**
     * Fallback ad. showInterstitial uses it only after preloadedAd, and clearAd(false) destroys
     * and drops it.
     */
    @JvmField
    var cachedAd: T? = null
    /**
     * Preferred ad. Showing it passes isPrimary as true, and clearAd(true) destroys and drops it.
     */
    @JvmField
    var preloadedAd: T? = null
    /**
     * Set by showAd and recordShow and reset by clearAd. While true, showInterstitial goes
     * straight to the callback.
     */
    @JvmField
    var shown = false
    /**
     * While true, showNative's liveData observer launches no ShowNativeTask. Clearing the backup
     * native in showNative resets it to false.
     */
    @JvmField
    var loading: Boolean = false

    // 5 = idle, 3 = shown
    @Volatile
    @JvmField
    var state: Int = 5

    var refreshJob: Job? = null
    @JvmField
    var pendingRefresh: Boolean = false

    /**
     * Created on first access of liveData, already holding this repository, so a new observer gets
     * a value at once.
     */
    private val liveDataHolder = lazy { MutableLiveData(this) }

    val liveData: MutableLiveData<ADRepository<T>>
        get() = liveDataHolder.value

    init {
        // With no equals override, contains is an identity check, so each instance is added at
        // most once.
        if (!AdRegistry.getRepositories().contains(this)) {
            AdRegistry.getRepositories().add(this)
        }
        try {
            // The first config whose tag equals this tag overrides adId and showConfig. A null or
            // empty list, no match, or any exception leaves the constructor values in place.
            val adConfigs = AdRegistry.loadAdConfigs()
            if (adConfigs != null && adConfigs.configList.isNotEmpty()) {
                val config = adConfigs.configList.find { it.tag == tag }
                if (config != null) {
                    adId = config.id
                    showConfig = config.showConfig
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // pendingRefresh starts equal to useCache.
        pendingRefresh = useCache
        state = 5
    }

    fun showInterstitial(activity: FragmentActivity, callback: (() -> Unit)?) {
        // The value "on" always shows and "off" never does. Any other value, the default "refer"
        // included, reads the stored REFER_VALUE flag with false as its default.
        val canShow = when (showConfig) {
            "on" -> true
            "off" -> false
            else -> AdStatistics.get(false, "REFER_VALUE")
        }
        // When blocked, the callback still runs so the caller's flow continues without an ad.
        if (!canShow) {
            callback?.invoke()
            return
        }
        if (shown) {
            callback?.invoke()
            return
        }
        val backupRepo = AdRegistry.backupInterstitial
        // Example: a repository with a tag other than the backup's, no preloaded ad and a cached
        // ad, while the backup has a preloaded ad, skips its own cached ad and delegates. The
        // backup call then passes its own gate and shown check before showing its preloaded ad.
        if (tag != backupRepo.tag) {
            if (preloadedAd != null) {
                showAd(preloadedAd as InterstitialAd, true, callback, activity)
                return
            }
            // The own cached ad is only used when the backup has nothing preloaded
            if (backupRepo.preloadedAd == null && cachedAd != null) {
                showAd(cachedAd as InterstitialAd, false, callback, activity)
                return
            }
            // The backup's call ends in the callback if the backup has no usable ad either.
            backupRepo.showInterstitial(activity, callback)
        } else {
            // Same tag as the backup: show the backup's preloaded ad, then its cached one, or else
            // just run the callback.
            if (backupRepo.preloadedAd != null) {
                showAd(backupRepo.preloadedAd as InterstitialAd, true, callback, activity)
                return
            }
            if (backupRepo.cachedAd != null) {
                showAd(backupRepo.cachedAd as InterstitialAd, false, callback, activity)
                return
            }
            callback?.invoke()
        }
    }

    fun showNative(parent: ViewGroup, lifecycleOwner: LifecycleOwner, isLayoutL: Boolean) {
        val canShow = when (showConfig) {
            "on" -> true
            "off" -> false
            else -> AdStatistics.get(false, "REFER_VALUE")
        }
        if (!canShow) return
        // Shared by ShowNativeTask and the clearing handlers. Its value at clearing time picks
        // which slot clearAd drops: true for preloadedAd, false for cachedAd.
        val usedFreshAd = Ref.BooleanRef()
        // addObserver replays missed events, so onCreate runs at once if the owner is already
        // created. It requests loads with code 2 for this repository and for the backup native.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                AdLoader.handleAdRequest(2, this@ADRepository)
                AdLoader.handleAdRequest(2, AdRegistry.backupNative)
            }

            override fun onStart(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {
                lifecycleOwner.lifecycleScope.launch {
                    // Clearing waits 300 ms after stop. The job runs in lifecycleScope, so a
                    // destroy within that window cancels it and onDestroy clears instead.
                    delay(300)
                    if (AdRegistry.backupNative.shown) {
                        AdRegistry.backupNative.clearAd(usedFreshAd.element)
                        // loading here is this repository's field, not the backup's.
                        loading = false
                    }
                    if (shown) {
                        clearAd(usedFreshAd.element)
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (AdRegistry.backupNative.shown) {
                    AdRegistry.backupNative.clearAd(usedFreshAd.element)
                    loading = false
                }
                if (shown) {
                    clearAd(usedFreshAd.element)
                }
            }
        })
        // The binding kind must match isLayoutL, because bindNativeAd casts it back to the same
        // type.
        val nativeBinding = if (isLayoutL) {
            PowerNativeLBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.power_native_l, parent, false)
            )
        } else {
            PowerNativeSBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.power_native_s, parent, false)
            )
        }
        // Any previous content of parent is replaced by the inflated layout.
        parent.removeAllViews()
        parent.addView(nativeBinding.root)
        // LiveData delivers its current value once the owner is started, then again after each
        // recordShow or clearAd. A task is launched each time unless loading is true.
        liveData.observe(lifecycleOwner) { _ ->
            if (!loading) {
                lifecycleOwner.lifecycleScope.launch(
                    block = { lifecycleOwner.ShowNativeTask(this@ADRepository, usedFreshAd, isLayoutL, nativeBinding, parent, lifecycleOwner) }
                )
            }
        }
    }

    private fun showAd(ad: InterstitialAd, isPrimary: Boolean, callback: (() -> Unit)?, activity: FragmentActivity) {
        // shown is set before show, so a second showInterstitial call meanwhile goes to the
        // callback instead of showing again.
        shown = true
        AdLoader.ignoreBackground = true
        // isPrimary tells the callback whether the preloaded ad was used.
        ad.setShowCallback(AdShowCallback(this as ADRepository<Any>, isPrimary, callback, ad))
        ad.show(activity)
    }

    fun recordClick() {
        // Two counters grow by one per click: the global AD_ALL_CLICK and one keyed by tag. For
        // example, tag "home" moves "home_click" from 0 to 1 on the first click.
        AdStatistics.put(AdStatistics.get(0, "AD_ALL_CLICK") + 1, "AD_ALL_CLICK")
        val key = "${tag}_click"
        AdStatistics.put(AdStatistics.get(0, key) + 1, key)
    }

    fun recordShow() {
        state = 3
        AdStatistics.put(AdStatistics.get(0, "AD_ALL_SHOW") + 1, "AD_ALL_SHOW")
        val key = "${tag}_show"
        AdStatistics.put(AdStatistics.get(0, key) + 1, key)
        shown = true
        // Setting liveData.value must happen on the main thread and re-triggers showNative's
        // observers.
        liveData.value = this
    }

    fun clearAd(keepCache: Boolean) {
        // keepCache true drops the preloaded ad and false drops the cached one. The other slot is
        // left untouched, and destroy runs only for AdModel values.
        if (keepCache) {
            (preloadedAd as? AdModel)?.destroy()
            preloadedAd = null
        } else {
            (cachedAd as? AdModel)?.destroy()
            cachedAd = null
        }
        // The slot returns to idle, and the change is pushed to liveData, so it must run on the
        // main thread.
        state = 5
        shown = false
        liveData.value = this
    }

    companion object {
        fun bindNativeAd(
            repository: ADRepository<*>,
            nativeAd: AdModel,
            isLayoutL: Boolean,
            binding: ViewBinding
        ) {
            // A RemoteException while reading the adapter name leaves it empty rather than aborting
            // the binding.
            val adNetwork = try {
                // The network name comes from the holder's delegate and is empty when either one
                // is null.
                nativeAd.holder()?.delegate?.adapterName ?: ""
            } catch (e: RemoteException) {
                d20.g(6)
                ""
            }
            nativeAd.setListener(NativeAdPaidListener(adNetwork, repository))
            if (isLayoutL) {
                val bindingL = binding as PowerNativeLBinding
                // Hides the placeholder, shows the ad area, and registers the asset views with
                // nativeView before the ad is attached at the end.
                bindingL.nativePre.visibility = View.GONE
                bindingL.nativeShow.visibility = View.VISIBLE
                val nativeView = bindingL.nativeView
                nativeView.iconView = bindingL.nativeIcon
                nativeView.headlineView = bindingL.nativeTitle
                nativeView.bodyView = bindingL.nativeContent
                nativeView.callToActionView = bindingL.nativeBt
                nativeView.mediaView = bindingL.nativeMedia

                bindingL.nativeIcon.setImageDrawable(nativeAd.icon()?.drawable)
                bindingL.nativeTitle.text = nativeAd.headline()
                bindingL.nativeContent.text = nativeAd.body()
                bindingL.nativeBt.text = nativeAd.callToAction()

                val mediaContent = nativeAd.mediaContent()
                // Media is assigned only when present. The small layout has no media view at all.
                if (mediaContent != null) {
                    bindingL.nativeMedia.mediaContent = mediaContent
                }
                nativeView.setNativeAd(nativeAd)
            } else {
                // The binding must be a PowerNativeSBinding here, or the cast throws.
                val bindingS = binding as PowerNativeSBinding
                bindingS.nativePre.visibility = View.GONE
                bindingS.nativeShow.visibility = View.VISIBLE
                val nativeView = bindingS.nativeView

                nativeView.iconView = bindingS.nativeIcon
                nativeView.headlineView = bindingS.nativeTitle
                nativeView.bodyView = bindingS.nativeContent
                nativeView.callToActionView = bindingS.nativeBt

                bindingS.nativeIcon.setImageDrawable(nativeAd.icon()?.drawable)
                bindingS.nativeTitle.text = nativeAd.headline()
                bindingS.nativeContent.text = nativeAd.body()
                bindingS.nativeBt.text = nativeAd.callToAction()
                nativeView.setNativeAd(nativeAd)
            }
        }

        /**
         * Java entry point of [loadAdWithTimeout]: onRetry keeps its default, timeoutMs may be given.
         */
        @JvmStatic
        @JvmOverloads
        fun loadAdWithTimeout(
            repository: ADRepository<*>,
            lifecycleOwner: LifecycleOwner,
            timeoutMs: Long = 25_000L,
            onTimeout: CoroutineScope.(Int) -> Unit
        ) {
            repository.loadAdWithTimeout(lifecycleOwner, timeoutMs = timeoutMs, onTimeout = onTimeout)
        }
    }

    // Main, the right-hand dispatcher, replaces IO in the sum.
    @Suppress("DEPRECATION_ERROR")
    fun loadAdWithTimeout(
        lifecycleOwner: LifecycleOwner,
        onRetry: Boolean = true,
        timeoutMs: Long = 25_000L,
        onTimeout: CoroutineScope.(Int) -> Unit
    ) {
        // The start time is taken before the launch and handed to AdResultPoller together with
        // timeoutMs.
        val loadStartTime = System.currentTimeMillis()
        if (AppState.state == NetworkState.Connected) {
            val networkContext =
                Dispatchers.IO + Dispatchers.Main + SilentErrorHandler()
            // The poller runs in the owner's lifecycleScope, so it is cancelled when the owner is
            // destroyed. SilentErrorHandler is part of its launch context.
            lifecycleOwner.lifecycleScope.launch(context = networkContext) { with(AdResultPoller(
                loadStartTime,
                timeoutMs,
                lifecycleOwner,
                this@ADRepository,
                onTimeout,
                onRetry
            )) { invoke() } }
        } else {
            val networkContext =
                Dispatchers.IO + Dispatchers.Main + SilentErrorHandler()
            lifecycleOwner.lifecycleScope.launch(context = networkContext) { with(AdResultPoller(
                loadStartTime,
                timeoutMs,
                lifecycleOwner,
                this@ADRepository,
                onTimeout,
                onRetry
            )) { invoke() } }
        }
    }
}
