/*
 * Shows a list of profiles as rows with an icon loaded through Glide, a name, and an arrow shown
 * only on the selected row. Each bind reads the profile's selected flag into checkedItems, keyed
 * by row position, and sets the arrow from that array. Each row gets a VpnItemClickListener built
 * from its view, this adapter, the profile and the position.
 */
package evnenix

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.shadowsocks.database.Profile
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.databinding.PowerItemVpnBinding

class VpnProfileAdapter(data: ArrayList<Profile>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the very list passed in, not a copy, so changes made to it outside are seen on the
     * next bind.
     */
    val items: List<Profile> = data
    val checkedItems = SparseBooleanArray()
    var itemClickListener: ((Profile, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.power_item_vpn, parent, false)
        val layoutBinding = PowerItemVpnBinding.bind(view)
        return VpnViewHolder(layoutBinding)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vpnViewHolder = holder as VpnViewHolder
        val vpnProfile = items[position]
        val binding = vpnViewHolder.binding
        // The tag is set before the checkedItems update so that tag and position are the same key,
        // and that key is what the click listener's view carries.
        binding.itemVpn.tag = position
        if (vpnProfile.selected) {
            checkedItems.put(binding.itemVpn.tag as Int, true)
        } else {
            checkedItems.delete(binding.itemVpn.tag as Int)
        }
        // This reads back the entry just written, so the arrow is visible exactly when the profile
        // is selected, for example selected=false at position 3 deletes key 3 and hides the arrow.
        if (checkedItems.get(position, false)) {
            binding.iconArrow.visibility = View.VISIBLE
        } else {
            binding.iconArrow.visibility = View.INVISIBLE
        }
        Glide.with(binding.iconLogo).load(vpnProfile.icon).into(binding.iconLogo)
        binding.vpnName.text = vpnProfile.name

        // A new listener is attached on every bind because recycled views otherwise keep the
        // previous row's profile and position.
        binding.itemVpn.setOnClickListener(
            VpnItemClickListener(binding.itemVpn, this, vpnProfile, position)
        )
    }

    inner class VpnViewHolder(val binding: PowerItemVpnBinding) :
        RecyclerView.ViewHolder(binding.root)

}
