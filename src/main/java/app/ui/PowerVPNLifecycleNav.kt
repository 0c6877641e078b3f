/*
 * Once the lifecycle owner is resumed, closes the fragment's popup menu and navigates to the
 * privacy destination without passing any arguments.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.fenvatra.tool.proxy.R
import common.ClickDebounce
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

suspend fun PowerVPNLifecycleNav(lifecycleOwner: LifecycleOwner, fragment: PowerVPNFragment) {
    lifecycleOwner.withResumed {
        // Errors thrown by the launched block are ignored
        lifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The menu is dismissed before the navigate call in the same coroutine, so both happen
            // only after the resume.
            fragment.menuPop.dismiss()
            fragment.findNavController().navigate(R.id.fragment_privacy, null, ClickDebounce.navOptions)
        }
    }
}
