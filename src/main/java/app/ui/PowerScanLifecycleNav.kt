package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.R
import common.ClickDebounce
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
            AdRegistry.scanAdmob.showInterstitial(fragment.requireActivity()) {
                val bundle = fragment.arguments
                // Navigates with the same arguments this fragment holds, so the target receives
                // them unchanged.
                fragment.findNavController().navigate(R.id.action_do_scan, bundle, ClickDebounce.navOptions)
            }
        }
    }
}
