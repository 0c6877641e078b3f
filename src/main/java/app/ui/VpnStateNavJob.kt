/*
 * Waits until the lifecycle owner is resumed, then runs the post-connection step in a coroutine on
 * the owner's lifecycle scope. Invoking the job suspends in withResumed, whose block launches a
 * coroutine that may show the connect interstitial and then shows the connected state. The
 * activity, fragment and binding are handed unchanged through each nested class to that work.
 * Exceptions thrown by the launched work reach a handler that discards them.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class VpnStateNavJob(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FragmentActivity,
    private val fragment: PowerVPNFragment,
    private val binding: FragmentVpnBinding
) {
    private class VpnNavExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the launched work are ignored.
        }
    }

    private class VpnNavAdShowJob(
        private val activity: FragmentActivity,
        private val fragment: PowerVPNFragment,
        private val binding: FragmentVpnBinding
    ) {
        suspend operator fun invoke() {
            // The interstitial is requested only when skipConnectAd is false, and its callback
            // object gets the same binding and fragment.
            if (!FragmentFlags.skipConnectAd) {
                AdRegistry.connectAdmob.showInterstitial(activity, LaunchLifecycleCoroutine(binding, fragment))
            }
            // Runs after the showInterstitial call returns, and also when the ad was skipped.
            PowerVPNFragment.showConnected(binding, fragment)
        }
    }

    private class VpnNavLaunchBlock(
        private val lifecycleOwner: LifecycleOwner,
        private val activity: FragmentActivity,
        private val fragment: PowerVPNFragment,
        private val binding: FragmentVpnBinding
    ) : () -> Unit {
        override operator fun invoke() {
            lifecycleOwner.lifecycleScope.launch(VpnNavExceptionHandler()) {
                VpnNavAdShowJob(activity, fragment, binding)()
            }
        }
    }

    // Waits until the owner is resumed, then launches the work on its lifecycle scope.
    suspend operator fun invoke() {
        lifecycleOwner.withResumed(
            VpnNavLaunchBlock(
                lifecycleOwner,
                activity,
                fragment,
                binding
            )
        )
    }
}
