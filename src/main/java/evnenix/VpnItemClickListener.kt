package evnenix

import android.view.View
import com.github.shadowsocks.database.Profile

/**
 * Click on one row of the profile list: hands the row's profile and bound position to the
 * adapter's itemClickListener (PowerVPNFragment sets it to ProfileSelectAction).
 */
class VpnItemClickListener(
    private val row: View,
    private val adapter: VpnProfileAdapter,
    private val profile: Profile,
    private val position: Int
) : View.OnClickListener {
    /**
     * position is the one captured when the row was bound. The clicked view is not used.
     */
    override fun onClick(view: View?) {
        // No listener set yet means the click is dropped.
        adapter.itemClickListener?.invoke(profile, position)
    }
}
