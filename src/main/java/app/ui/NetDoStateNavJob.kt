package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NetDoStateNavJob(private val lifecycleOwner: LifecycleOwner, private val fragment: PowerNetDoFragment) {
    private class NetDoNavExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the launched work are ignored.
        }
    }

    /**
     * Finishes the progress animation from its current value to 100, waits for it, then stops the
     * spinner and shows an interstitial.
     */
    private class NetDoAnimationJob(private val fragment: PowerNetDoFragment) {
        suspend operator fun invoke() {
            // Pausing first lets the new range start from the last reported value instead of
            // jumping; for example, a progressPercent of 40 animates 40 to 100 in 500 ms.
            fragment.progressAnimator.pause()
            fragment.progressAnimator.setIntValues(fragment.progressPercent, 100)
            fragment.progressAnimator.duration = 500L
            fragment.progressAnimator.start()
            // Matches the 500 ms duration so the spinner is cancelled only after progress reaches
            // 100.
            delay(500L)
            fragment.spinAnimator.cancel()
            AdRegistry.connectAdmob.showInterstitial(fragment.requireActivity(), NetDoStartAction(fragment))
        }
    }

    private class NetDoNavLaunchBlock(
        private val lifecycleOwner: LifecycleOwner,
        private val fragment: PowerNetDoFragment
    ) : () -> Unit {
        override operator fun invoke() {
            // Any exception from the animation or ad call is swallowed by this handler.
            lifecycleOwner.lifecycleScope.launch(NetDoNavExceptionHandler()) {
                NetDoAnimationJob(fragment)()
            }
        }
    }

    // Waits until the owner is resumed, then launches the work on its lifecycle scope.
    suspend operator fun invoke() {
        lifecycleOwner.withResumed(
            NetDoNavLaunchBlock(
                lifecycleOwner,
                fragment
            )
        )
    }
}
