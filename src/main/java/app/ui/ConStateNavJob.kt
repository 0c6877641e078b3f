/*
 * Waits until the lifecycle owner is resumed, then navigates to the state destination in a
 * coroutine on the owner's lifecycle scope. Invoking the job suspends in withResumed, whose block
 * launches a coroutine that finds the nav controller and navigates. Exceptions from that
 * navigation reach a handler that discards them.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ConStateNavJob(private val lifecycleOwner: LifecycleOwner, private val fragment: PowerConFragment) {
    private class ConNavExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the navigation are ignored.
        }
    }

    private class ConNavAction(private val fragment: PowerConFragment) {
        suspend operator fun invoke() {
            // The fragment's own arguments go to the destination unchanged, and null leaves
            // NavOptions unset.
            fragment.findNavController().navigate(R.id.fragment_state, fragment.arguments, null)
        }
    }

    private class ConNavLaunchBlock(private val lifecycleOwner: LifecycleOwner, private val fragment: PowerConFragment) :
        () -> Unit {
        override operator fun invoke() {
            // launch returns at once, so the withResumed block finishes without waiting for the
            // navigation to run.
            lifecycleOwner.lifecycleScope.launch(ConNavExceptionHandler()) {
                ConNavAction(fragment)()
            }
        }
    }

    // Waits until the owner is resumed, then navigates on its lifecycle scope.
    suspend operator fun invoke() {
        lifecycleOwner.withResumed(
            ConNavLaunchBlock(
                lifecycleOwner,
                fragment
            )
        )
    }
}
