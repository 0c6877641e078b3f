package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import app.binding.PowerVpnBinding
import app.nav.AppNavOptions
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

suspend fun VpnStateNavCoroutine2(
    lifecycleOwner: LifecycleOwner,
    fragment: PowerVPNFragment,
    binding: PowerVpnBinding
) {
    lifecycleOwner.withResumed {
        lifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // 处理导航异常
            }
        ) {
            // The disconnected view is set before leaving, so it is already in place on return.
            PowerVPNFragment.showDisconnected(binding, fragment)
            val bundle = Bundle().apply {
                // STATE_TYPE 0 is read by the state destination.
                putInt("STATE_TYPE", 0)
            }
            fragment.findNavController().navigate(
                com.fenvatra.tool.proxy.R.id.fragment_state,
                bundle,
                AppNavOptions.standard
            )
            // The loading layout is hidden after navigation is requested; a navigate that throws
            // skips this line and leaves it visible.
            binding.loadingLayout.visibility = View.GONE
        }
    }
}
