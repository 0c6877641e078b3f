/*
 * Shows the interstitial held by AdRegistry.scanAdmob once the owner's lifecycle is resumed. run()
 * waits in withResumed, then launches a coroutine in the owner's lifecycleScope. There,
 * NetScanAdLoader passes the fragment's activity and a NetScanAdCallback built on the fragment to
 * showInterstitial.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PowerNetScanNavigation(
    private val owner: LifecycleOwner,
    private val fragment: PowerNetScanFragment
) {
    suspend fun run() {
        owner.lifecycle.withResumed {
            launchNetScanSafe(owner, fragment)
        }
    }

    private fun launchNetScanSafe(
        owner: LifecycleOwner,
        fragment: PowerNetScanFragment
    ) {
        owner.lifecycleScope.launch(NetScanExceptionHandler()) {
            NetScanAdLoader(fragment).load()
        }
    }

    class NetScanAdLoader(
        private val fragment: PowerNetScanFragment
    ) {
        fun load() {
            // requireActivity() throws IllegalStateException when the fragment is not attached;
            // that exception goes to NetScanExceptionHandler, whose empty body takes no action.
            AdRegistry.scanAdmob.showInterstitial(
                fragment.requireActivity(),
                NetScanAdCallback(fragment)
            )
        }
    }

    private class NetScanExceptionHandler : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }
}
