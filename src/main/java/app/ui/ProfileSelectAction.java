package app.ui;

import android.content.Intent;
import android.net.VpnService;

import com.github.shadowsocks.database.e_2;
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

/**
 * Handles tapping a profile: selects it, marks the row, and connects, asking for VPN permission if
 * needed.
 */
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
        e_2 profile = (e_2) profileArg;
        int intValue = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Ignored while switching is locked or when the profile is already selected.
        if (!FragmentFlags.profileSwitchLocked && !profile.O) {
            FragmentVpnBinding fragmentVpnBinding = this.binding;
            fragmentVpnBinding.imageState.setSelected(false);
            String str = profile.s;
            PowerVPNFragment fragment = this.fragment;
            // Index 0 is treated as the default profile, so it goes through selectDefault; the
            // list must not be empty.
            if (Intrinsics.areEqual(str, ((e_2) PowerVPNFragment.getProfileListOf(fragment).get(0)).s)) {
                fragment.getPowerViewModel();
                VpnServiceHelper.selectDefault();
            } else {
                AdHelper.INSTANCE.setProfileId(profile.r);
            }
            ((androidx.lifecycle.MutableLiveData) fragment.getPowerViewModel().selectedProfile.getValue()).setValue(profile);
            // Only one profile is marked selected: all are cleared, then the tapped index is set.
            Iterator it = ((ArrayList) fragment.profileList.getValue()).iterator();
            while (it.hasNext()) {
                ((e_2) it.next()).O = false;
            }
            ((e_2) ((ArrayList) fragment.profileList.getValue()).get(intValue)).O = true;
            fragment.getProfileAdapter().notifyDataSetChanged();
            fragment.connectRequested = true;
            // A non-null intent means VPN permission is missing; connecting waits for the launcher
            // result.
            Intent vpnIntent = VpnService.prepare(fragment.requireActivity());
            if (vpnIntent != null) {
                AppState.pendingStart = true;
                fragment.vpnPermissionLauncher.launch(vpnIntent);
            } else {
                PowerVPNFragment.startConnect(fragmentVpnBinding, fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
