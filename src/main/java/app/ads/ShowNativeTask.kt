/*
 * Suspends until the receiver lifecycle is resumed, then launches the ad display in the receiver's
 * lifecycleScope. Because it runs there, the display is cancelled when that lifecycle is
 * destroyed.
 */
package app.ads

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import com.fenvatra.tool.proxy.ads.ADRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 等到当前 LifecycleOwner 处于 RESUMED 状态后，在它的 lifecycleScope 中展示原生广告，异常会被忽略。
 */
suspend fun LifecycleOwner.ShowNativeTask(
    repository: ADRepository<*>,
    usedFreshAd: Ref.BooleanRef,
    showLargeMedia: Boolean,
    viewBinding: ViewBinding,
    parent: ViewGroup,
    owner: LifecycleOwner
) {
    withResumed<Unit> {
        // launch returns at once, so the block given to withResumed stays non-suspending. The
        // empty handler swallows every failure, including a cast error from a mismatched binding.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            NativeAdDisplayRetryCoroutine(
                repository,
                usedFreshAd,
                showLargeMedia,
                viewBinding,
                parent,
                owner
            ).run()
        }
    }
}
