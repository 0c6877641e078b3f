/*
 * Picks a native ad for one ad slot and either shows it in the given binding or hands the slot to
 * the backup repository. run() takes the preloaded ad first, falls back to the cached one, and
 * records in usedFreshAd which source was used. While neither this repository nor
 * AdRegistry.backupNative has shown, it swaps the placeholder group for the ad view. It then binds
 * the ad and records the show. With no ad, it starts one backup display, guarded by the
 * repository's loading flag.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.fenvatra.tool.proxy.ads.ADRepository
import com.fenvatra.tool.proxy.databinding.PowerNativeLBinding
import com.fenvatra.tool.proxy.databinding.PowerNativeSBinding
import kotlin.jvm.internal.Ref
import nativead.AdModel

class NativeAdDisplayRetryCoroutine(
    val repository: ADRepository<*>,
    val usedFreshAd: Ref.BooleanRef,
    val useLargeLayout: Boolean,
    val binding: ViewBinding,
    val container: ViewGroup,
    val owner: LifecycleOwner
) {
    fun run() {
        // 优先使用新加载的广告，没有时退回到上一次的广告。
        var nativeAd: Any? = repository.preloadedAd
        // usedFreshAd is always written, so it is false both when the cached ad is used and when
        // no ad exists at all.
        if (nativeAd != null) {
            usedFreshAd.element = true
        } else {
            usedFreshAd.element = false
            nativeAd = repository.cachedAd
        }
        val loadedAd = nativeAd as AdModel?
        if (!repository.shown && !AdRegistry.backupNative.shown) {
            val placeholder: Group
            if (useLargeLayout) {
                // binding must be the layout type that matches useLargeLayout, or this cast
                // throws.
                val large = binding as PowerNativeLBinding
                large.nativeShow.visibility = View.VISIBLE
                placeholder = large.nativePre
            } else {
                val small = binding as PowerNativeSBinding
                small.nativeShow.visibility = View.VISIBLE
                placeholder = small.nativePre
            }
            placeholder.visibility = View.GONE
        }
        if (loadedAd != null) {
            if (!repository.shown && !AdRegistry.backupNative.shown) {
                ADRepository.bindNativeAd(repository, loadedAd, useLargeLayout, binding)
                repository.recordShow()
            }
        } else repository.run {
            // 没有可用的广告时，交给另一个仓库展示一次。
            if (shown || AdRegistry.backupNative.shown || loading
                || tag == AdRegistry.backupNative.tag || state != 1)
                return@run
            // Setting loading before the handoff makes a repeated run() stop at the loading check,
            // and the tag check keeps the backup repository from handing off to itself.
            loading = true
            AdRegistry.backupNative.showNative(container, owner, useLargeLayout)
        }
    }
}
