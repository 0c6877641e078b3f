/*
 * Two-argument callback that receives a tapped Profile and its list position, switches the
 * selected VPN profile and starts a connection. Nothing happens while
 * FragmentFlags.profileSwitchLocked is set, or if the tapped profile is already selected.
 * Otherwise it takes the default route for the first list entry or stores the profile id for any
 * other. It then publishes the profile in the view model and moves the selected flag to the given
 * position. Finally, it either asks the system for VPN permission or connects directly.
 */
package app.ui;

import android.content.Intent;
import android.net.VpnService;

import com.github.shadowsocks.database.Profile;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import core.AdHelper;
import kotlin.Unit;
import state.AppState;
import viewmodel.VpnServiceHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProfileSelectAction extends Lambda implements Function2 {

    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public ProfileSelectAction(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment fragment) {
        super(2);
        this.binding = fragmentVpnBinding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object profileArg, Object positionArg) {
        Profile profile = (Profile) profileArg;
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Ignoring an already-selected profile means tapping the current one does not start a
        // reconnect.
        if (!FragmentFlags.profileSwitchLocked && !profile.selected) {
            FragmentVpnBinding fragmentVpnBinding = this.binding;
            fragmentVpnBinding.imageState.setSelected(false);
            PowerVPNFragment fragment = this.fragment;
            // The first entry is matched by name, not by id, so any profile with the same name
            // also takes the default path.
            if (Intrinsics.areEqual(profile.name, ((Profile) PowerVPNFragment.getProfileListOf(fragment).get(0)).name)) {
                fragment.getPowerViewModel();
                VpnServiceHelper.selectDefault();
            } else {
                AdHelper.INSTANCE.setProfileId(profile.id);
            }
            ((androidx.lifecycle.MutableLiveData) fragment.getPowerViewModel().selectedProfile.getValue()).setValue(profile);
            // Every selected flag is cleared before the one at position is set, so only that entry
            // stays marked. A position outside the list makes get throw IndexOutOfBoundsException.
            Iterator it = ((ArrayList) fragment.profileList.getValue()).iterator();
            while (it.hasNext()) {
                ((Profile) it.next()).selected = false;
            }
            ((Profile) ((ArrayList) fragment.profileList.getValue()).get(position)).selected = true;
            fragment.getProfileAdapter().notifyDataSetChanged();
            fragment.connectRequested = true;
            // VpnService.prepare returns an Intent while the user has not yet granted VPN
            // permission, and null once it is granted.
            Intent vpnIntent = VpnService.prepare(fragment.requireActivity());
            if (vpnIntent != null) {
                // On the permission path startConnect is not called here; pendingStart is set
                // instead, before the system permission screen is launched.
                AppState.pendingStart = true;
                fragment.vpnPermissionLauncher.launch(vpnIntent);
            } else {
                PowerVPNFragment.startConnect(fragmentVpnBinding, fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
