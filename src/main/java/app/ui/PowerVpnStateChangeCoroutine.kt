/*
 * Shows the interstitial ad with a VpnDisconnectAction once the owner is resumed. The call runs in
 * a coroutine launched in the owner's lifecycle scope, so this function returns once that
 * coroutine is launched, and any exception it throws is dropped by the empty handler.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.AdRegistry
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Once the owner is resumed, shows the interstitial ad in the owner's scope; failures are ignored.
 */
internal suspend fun PowerVPNFragment.powerVpnStateChangeCoroutine(
    owner: LifecycleOwner,
    activity: FragmentActivity,
    vpnBinding: FragmentVpnBinding
) {
    owner.withResumed {
        owner.lifecycleScope.launch(
            object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {}
            }
        ) {
            // The passed activity, not requireActivity(), hosts the ad, and the action receives
            // the binding and the fragment itself.
            AdRegistry.connectAdmob.showInterstitial(activity, VpnDisconnectAction(vpnBinding, this@powerVpnStateChangeCoroutine))
        }
    }
}
