/*
 * Waits until the lifecycle owner is resumed, then navigates from the network scan fragment to the
 * next destination, forwarding the fragment's own arguments unchanged.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.R
import common.ClickDebounce
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

suspend fun PowerNetScanLifecycleNav(
    lifecycleOwner: LifecycleOwner,
    fragment: PowerNetScanFragment
) {
    // Suspends until the owner reaches RESUMED, so navigation is not attempted while the screen is
    // stopped or not yet shown.
    lifecycleOwner.withResumed {
        // Errors thrown by the launched block are ignored
        lifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            fragment.findNavController()
                .navigate(R.id.fragment_net_do, fragment.arguments, ClickDebounce.navOptions)
        }
    }
}
