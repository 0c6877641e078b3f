package callback

import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback

/**
 * Result of a service start (contract.ServiceStartContract): tells the user when the VPN permission
 * was refused.
 */
class ResultCallback(private val context: Context) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // True means the permission was refused. False shows nothing.
        if (result) Toast.makeText(context, "VPN permission refused", Toast.LENGTH_SHORT).show()
    }
}
