package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract
import core.AdHelper
import preference.CacheManager
import timber.log.Timber

/**
 * Starts the VPN service, asking first for the VPN permission when the system says it is needed.
 * The result is true when the permission was refused and nothing started.
 */
class ServiceStartContract : ActivityResultContract<Void?, Boolean>() {
    private var permissionIntent: Intent? = null

    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
        // Only the "vpn" mode needs the system VPN permission; other modes start directly.
        if (CacheManager.serviceMode == "vpn") {
            val intent = VpnService.prepare(context)
            if (intent != null) {
                // Kept for createIntent; returning null makes the launcher start that intent.
                permissionIntent = intent
                return null
            }
        }
        AdHelper.startService()
        // false: not refused, the service was already started.
        return SynchronousResult(false)
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        // Falls back to a fresh prepare, then an empty Intent.
        val intent = permissionIntent ?: VpnService.prepare(context) ?: Intent()
        // Cleared so a later launch does not reuse this request.
        permissionIntent = null
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            AdHelper.startService()
            return false
        }
        Timber.e("VPN permission refused: %s", intent)
        return true
    }
}
