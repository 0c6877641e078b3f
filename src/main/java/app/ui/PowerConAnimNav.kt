package app.ui

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment
import kotlinx.coroutines.delay

 /**
  * Finishes the progress animation from pendingState to 100 over 500 ms, waits that long, then
  * stops the spinner before the ad shows.
  */
 suspend fun PowerConAnimNav(fragment: PowerConFragment) {
     fragment.progressAnimator.pause()
     // Starting from pendingState avoids the bar jumping back; for example 40 animates 40 to 100.
     fragment.progressAnimator.setIntValues(fragment.pendingState, 100)
     fragment.progressAnimator.duration = 500
     fragment.progressAnimator.start()
     // Matches the duration above so the spinner is cancelled only once the bar reaches 100.
     delay(500)
     fragment.spinAnimator.cancel()
     // Both branches reset pendingState, status and the power button to the disconnected look;
     // only the second also navigates to the scan page.
     AdRegistry.connectAdmob.showInterstitial(fragment.viewLifecycleOwner) {
         if (MainRepository.isEnglish()) {
             fragment.adapter.notifyItemChanged(fragment.adapter.data?.size!! - 1)
             fragment.pendingState = PowerConFragment.initialState
             fragment.status = false
             fragment.binding.apply {
                 connectText.text = fragment.resources.getString(R.string.connect)
                 connectText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.zi))
                 powerButton.circle().setBackgroundRadius(PowerConFragment.RADIUS)
                 powerButton.circle().setBorderColor(
                     ContextCompat.getColor(
                         fragment.requireContext(),
                         R.color.hui
                     )
                 )
                 powerButton.background = ContextCompat.getDrawable(
                     fragment.requireContext(),
                     R.drawable.power_off
                 )
                 powerIcon.setColorFilter(
                     ContextCompat.getColor(
                         fragment.requireContext(),
                         R.color.hui
                     )
                 )
             }
         } else {
             val bundle = PowerScanFragmentArgs(
                 ip = fragment.ip,
                 isV2ray = fragment.isVxray,
                 isXray = fragment.isXray,
                 code = fragment.code,
                 path = fragment.path,
                 wkUri = fragment.wkUri
             ).toBundle()
             // Navigation happens before the reset, so the reset touches this fragment's binding
             // after it has left the screen.
             fragment.findNavController()
                 .navigate(R.id.action_sacn_page, bundle, ClickDebounce.navOptions)
             fragment.adapter.notifyItemChanged(fragment.adapter.data?.size!! - 1)
             fragment.pendingState =PowerConFragment.initialState
             fragment.status =false
             fragment.binding.apply {
                 connectText.text = fragment.resources.getString(R.string.connect)
                 connectText.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.zi))
                 powerButton.circle().setBackgroundRadius(PowerConFragment.RADIUS)
                 powerButton.circle().setBorderColor(
                     ContextCompat.getColor(
                         fragment.requireContext(),
                         R.color.hui
                     )
                 )
                 powerButton.background = ContextCompat.getDrawable(
                     fragment.requireContext(),
                     R.drawable.power_off
                 )
                 powerIcon.setColorFilter(
                     ContextCompat.getColor(
                         fragment.requireContext(),
                         R.color.hui
                     )
                 )
             }
         }
     }
}
