/*
 * Finishes the progress display and then shows the interstitial ad, from a coroutine launched in
 * the owner's lifecycle scope, so the function returns once that coroutine is launched.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Once the owner is resumed, runs the progress animation on to 100, then stops the spin and shows the interstitial ad. */
internal suspend fun PowerConFragment.powerConInitViewCoroutine(owner: LifecycleOwner) {
    owner.withResumed {
        owner.lifecycleScope.launch(
            object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                // Uncaught exceptions from the launched block end here and are dropped instead of
                // crashing.
                override fun handleException(context: CoroutineContext, exception: Throwable) {}
            }
        ) {
            val progressStart = progressPercent
            progressAnimator.pause()
            // Animates from the current value up to 100, so a display at 40 climbs to 100 over 500
            // ms.
            progressAnimator.setIntValues(progressStart, 100)
            progressAnimator.setDuration(500L)
            progressAnimator.start()
            // Waits as long as the animation runs before stopping the spin and showing the ad.
            delay(500L)
            spinAnimator.cancel()
            AdRegistry.connectAdmob.showInterstitial(requireActivity(), ConStartAction(this@powerConInitViewCoroutine))
        }
    }
}
