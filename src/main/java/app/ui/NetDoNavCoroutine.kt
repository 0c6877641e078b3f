package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Điều hướng từ PowerNetDoFragment sang màn hình mạng khi lifecycle đạt RESUMED
class NetDoNavCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: PowerNetDoFragment
) {
    /**
     * The navigation runs in its own launched coroutine, so an exception from navigate is dropped
     * by the empty handler and the caller sees nothing.
     */
    suspend fun invokeSuspend() {
        // Chạy ngay nếu đã RESUMED, nếu chưa thì chờ tới RESUMED; ném lỗi nếu lifecycle đã DESTROYED
        owner.withResumed {
            // Lỗi trong lúc điều hướng bị bỏ qua
            owner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // The fragment's current arguments are passed on unchanged, and null is passed for
                // the navigation options.
                fragment.findNavController().navigate(
                    R.id.fragment_net,
                    fragment.arguments,
                    null
                )
            }
        }
    }
}
