/*
 * Shows the loading interstitial once the lifecycle owner is resumed, then cancels the given
 * animator. The work runs in a new coroutine in the owner's lifecycle scope, so this function
 * returns as soon as that coroutine is launched.
 */
package app.ui

import android.animation.ValueAnimator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.AdRegistry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

suspend fun LoadingAnimatorNavCoroutine(
    lifecycleOwner: LifecycleOwner,
    activity: FragmentActivity,
    animator: ValueAnimator
) {
    lifecycleOwner.withResumed {
        lifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // 处理导航异常
            }
        ) {
            AdRegistry.loadingAdmob.showInterstitial(
                activity,
                AdClosedCallback.INSTANCE
            )
            // This runs only after showInterstitial returns normally. If that call throws, the
            // empty handler swallows the error and the animator keeps running.
            animator.cancel()
        }
    }
}
