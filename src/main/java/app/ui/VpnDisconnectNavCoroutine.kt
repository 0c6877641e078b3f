/*
 * Once the owner is resumed, this launches a coroutine in its lifecycle scope. That coroutine
 * switches the VPN view to the disconnected look, opens the state screen with STATE_TYPE 0, and
 * then hides the VPN view.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding
import common.ClickDebounce
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

suspend fun VpnDisconnectNavCoroutine(
    lifecycleOwner: LifecycleOwner,
    fragment: PowerVPNFragment,
    binding: FragmentVpnBinding
) {
    lifecycleOwner.withResumed {
        lifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // 处理导航异常
            }
        ) {
            // Any exception from here on goes to the empty handler above, so nothing is reported.
            PowerVPNFragment.showDisconnected(binding, fragment)
            val bundle = Bundle().apply {
                putInt("STATE_TYPE", 0)
            }
            fragment.findNavController().navigate(
                com.fenvatra.tool.proxy.R.id.fragment_state,
                bundle,
                ClickDebounce.navOptions
            )
            // Hiding runs last, so if navigate throws, viewVpn stays visible.
            binding.viewVpn.visibility = View.GONE
        }
    }
}
