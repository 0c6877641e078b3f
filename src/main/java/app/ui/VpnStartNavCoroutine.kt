/*
 * Once the owner is resumed, this launches a coroutine in its lifecycle scope. That coroutine
 * moves the VPN fragment to the scan screen, passing STATE_TYPE 0 and the shared debounce nav
 * options.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import common.ClickDebounce
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

suspend fun VpnStartNavCoroutine(
    lifecycleOwner: LifecycleOwner,
    fragment: PowerVPNFragment
) {
    lifecycleOwner.withResumed {
        lifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // 处理导航异常
            }
        ) {
            val bundle = Bundle().apply {
                putInt("STATE_TYPE", 0)
            }
            // If findNavController or navigate throws, for example because the destination is not
            // in the current graph, the empty handler catches the exception and ignores it.
            fragment.findNavController().navigate(
                com.fenvatra.tool.proxy.R.id.fragment_scan,
                bundle,
                ClickDebounce.navOptions
            )
        }
    }
}
