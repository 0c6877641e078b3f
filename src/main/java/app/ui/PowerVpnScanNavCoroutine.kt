/*
 * Opens the scan screen once the owner is resumed. Navigation happens in a coroutine launched in
 * the owner's lifecycle scope, so it is cancelled with that lifecycle and the function returns
 * without waiting for it.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import common.ClickDebounce
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Once the owner is resumed, opens the scan screen in the owner's scope; failures are ignored.
 */
internal suspend fun PowerVPNFragment.powerVpnScanNavCoroutine(owner: LifecycleOwner) {
    owner.withResumed {
        owner.lifecycleScope.launch(
            object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {}
            }
        ) {
            val arguments = Bundle()
            arguments.putInt("STATE_TYPE", 1)
            // If navigation throws, for example because the fragment has no NavController, the
            // exception goes to the empty handler above and is dropped.
            findNavController().navigate(R.id.fragment_scan, arguments, ClickDebounce.navOptions)
        }
    }
}
