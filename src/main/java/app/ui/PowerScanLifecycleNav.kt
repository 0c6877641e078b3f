package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Waits until the owner is at least RESUMED, then launches on its lifecycleScope so navigation
 * never runs while the fragment is paused or stopped.
 */
suspend fun PowerScanLifecycleNav(lifecycleOwner: LifecycleOwner, fragment: PowerScanFragment) {
    lifecycleOwner.withResumed {
        // Errors thrown by the launched block are ignored
        lifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            AdRegistry.scanAdmob.showInterstitial(fragment.viewLifecycleOwner) {
                if (MainRepository.isEnglish()) {
                    // The last adapter item is refreshed after the ad closes; a null adapter data
                    // list throws here and the empty handler swallows it.
                    fragment.adapter.notifyItemChanged(fragment.adapter.getData()?.size!!.minus(1))
                } else {
                    NavCapture.scan_to_result.invoke()
                    val bundle = PowerScanFragmentArgs(
                        ip = fragment.ip,
                        isV2ray = fragment.isVxray,
                        isXray = fragment.isXray,
                        code = fragment.code,
                        path = fragment.path,
                        wkUri = fragment.wkUri
                    ).toBundle()
                    // Navigates with the same argument values this fragment holds, so the target
                    // receives ip, flags, code, path and wkUri unchanged.
                    fragment.findNavController().navigate(R.id.action_do_scan, bundle, ClickDebounce.navOptions)
                    fragment.adapter.notifyItemChanged(fragment.adapter.data?.size!! - 1)
                }
            }
        }
    }
}
