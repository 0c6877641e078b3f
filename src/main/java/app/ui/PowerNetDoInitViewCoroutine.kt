package app.ui

import app.ads.AdRegistry
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment
import kotlinx.coroutines.delay

/** Runs the progress animation on to 100, then stops the circle animation and shows the interstitial ad. */
internal suspend fun PowerNetDoFragment.powerNetDoInitViewCoroutine() {
    val progressStart = progressPercent
    // Pausing first keeps the running animation from fighting the new range; it restarts from the
    // current value up to 100 over 500 ms.
    progressAnimator.pause()
    progressAnimator.setIntValues(progressStart, 100)
    progressAnimator.setDuration(500L)
    progressAnimator.start()
    delay(500L)
    spinAnimator.cancel()
    AdRegistry.connectAdmob.showInterstitial(requireActivity(), NetDoStartAction(this))
}
