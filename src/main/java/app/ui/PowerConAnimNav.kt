package app.ui

import androidx.navigation.fragment.findNavController
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.R
import common.ClickDebounce
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment
import kotlinx.coroutines.delay

 /**
  * Finishes the progress animation from progressPercent to 100 over 500 ms, waits that long, then
  * stops the spinner before the ad shows.
  */
 suspend fun PowerConAnimNav(fragment: PowerConFragment) {
     fragment.progressAnimator.pause()
     // Starting from progressPercent avoids the bar jumping back; for example 40 animates 40 to
     // 100.
     fragment.progressAnimator.setIntValues(fragment.progressPercent, 100)
     fragment.progressAnimator.duration = 500
     fragment.progressAnimator.start()
     // Matches the duration above so the spinner is cancelled only once the bar reaches 100.
     delay(500)
     fragment.spinAnimator.cancel()
     AdRegistry.connectAdmob.showInterstitial(fragment.requireActivity()) {
         val bundle = fragment.arguments
         fragment.findNavController()
             .navigate(R.id.action_sacn_page, bundle, ClickDebounce.navOptions)
     }
}
