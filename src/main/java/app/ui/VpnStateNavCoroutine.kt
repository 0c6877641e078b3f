package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import common.ClickDebounce
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding

// Điều hướng từ PowerVPNFragment sang màn hình trạng thái khi lifecycle đạt RESUMED
class VpnStateNavCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: PowerVPNFragment,
    private val binding: FragmentVpnBinding
) {
    /**
     * The navigation runs in a separate launched coroutine, so a failure there is swallowed by the
     * empty handler and never reaches the caller of this function.
     */
    suspend fun invokeSuspend() {
        // Chạy ngay nếu đã RESUMED, nếu chưa thì chờ tới RESUMED; ném lỗi nếu lifecycle đã DESTROYED
        owner.withResumed {
            // Lỗi trong lúc điều hướng bị bỏ qua
            owner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // Opens the state screen with STATE_TYPE set to 1; the overlay is hidden only
                // after navigate returns without throwing.
                fragment.findNavController().navigate(
                    R.id.fragment_state,
                    Bundle().apply { putInt("STATE_TYPE", 1) },
                    ClickDebounce.navOptions
                )
                binding.viewVpn.visibility = View.GONE
            }
        }
    }
}
