/*
 * Navigates to the fragment_vpn destination once the owner's lifecycle is resumed. run() waits in
 * withResumed, then launches a coroutine in the owner's lifecycleScope. In that coroutine,
 * LoadingNavAction pops the back stack or navigates, and LoadingExceptionHandler is attached to
 * it.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import common.ClickDebounce
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LoadingNavigation(
    private val owner: LifecycleOwner,
    private val fragment: PowerLoadingFragment
) {
    suspend fun run() {
        // The withResumed block cannot suspend, so the work is handed to a new coroutine launched
        // from inside it instead of running inline.
        owner.lifecycle.withResumed {
            launchLoadingSafe(owner, fragment)
        }
    }

    private fun launchLoadingSafe(
        owner: LifecycleOwner,
        fragment: PowerLoadingFragment
    ) {
        owner.lifecycleScope.launch(LoadingExceptionHandler()) {
            LoadingNavAction(fragment).navigate()
        }
    }

    private class LoadingNavAction(
        private val fragment: PowerLoadingFragment
    ) {
        fun navigate() {
            // Navigation to fragment_vpn runs when arguments is null or popBackStack() returns
            // false; otherwise it is skipped.
            if (fragment.arguments == null || !fragment.findNavController().popBackStack())
                fragment.findNavController().navigate(R.id.fragment_vpn, null, ClickDebounce.vpnNavOptions)
        }
    }

    private class LoadingExceptionHandler : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        /**
         * Any uncaught exception from the navigation coroutine reaches this handler instead of the
         * default one; the empty body takes no action, so it is neither rethrown nor logged.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }
}
