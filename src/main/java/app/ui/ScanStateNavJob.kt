/*
 * Navigates from the scan screen to the con destination once the lifecycle owner is resumed,
 * running the navigation in a coroutine on that owner's lifecycle scope. Calling the job suspends
 * in withResumed, whose block starts the coroutine. A handler installed in that coroutine's
 * context discards any exception from the navigation.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ScanStateNavJob(private val lifecycleOwner: LifecycleOwner, private val fragment: PowerScanFragment) {
    private class ScanNavExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the navigation are ignored.
        }
    }

    private class ScanNavAction(private val fragment: PowerScanFragment) {
        suspend operator fun invoke() {
            // Forwards the scan fragment's arguments to the con destination as they are, with no
            // NavOptions.
            fragment.findNavController().navigate(R.id.fragment_con, fragment.arguments, null)
        }
    }

    private class ScanNavLaunchBlock(private val lifecycleOwner: LifecycleOwner, private val fragment: PowerScanFragment) :
        () -> Unit {
        override operator fun invoke() {
            // The launch only schedules the navigation, so the non-suspending withResumed block
            // returns immediately.
            lifecycleOwner.lifecycleScope.launch(ScanNavExceptionHandler()) {
                ScanNavAction(fragment)()
            }
        }
    }

    // Waits until the owner is resumed, then navigates on its lifecycle scope.
    suspend operator fun invoke() {
        lifecycleOwner.withResumed(
            ScanNavLaunchBlock(
                lifecycleOwner,
                fragment
            )
        )
    }
}
