/*
 * A zero-argument action bound to one PowerVPNFragment and its FragmentVpnBinding. It clears
 * isMenuPending and collapses the bottom sheet. When AppState.state is Connected it sends the
 * reload broadcast; otherwise it launches the activity's connectLauncher. It always sets
 * FragmentFlags.toggleRequested, which VpnStateChangeHandler reads and clears on a later state
 * change. When shouldShowScan is false, it also shows the connecting text and view at once.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.AppState;
import state.NetworkState;

public final class VpnStartAction extends Lambda implements Function0 {
    public final PowerVPNFragment vpnFragment;
    public final FragmentVpnBinding binding;
    @Override
    public final Object invoke() {
        PowerVPNFragment vpnFragment = this.vpnFragment;
        vpnFragment.isMenuPending = false;
        vpnFragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (AppState.state == NetworkState.Connected) {
            // setPackage limits delivery of the broadcast to receivers in this app's own package.
            core.AppContextHolder.context().sendBroadcast(new Intent("com.github.shadowsocks.RELOAD").setPackage(core.AppContextHolder.context().getPackageName()));
        } else {
            androidx.fragment.app.FragmentActivity activity = vpnFragment.getActivity();
            // If the fragment is not attached, no connection starts, yet toggleRequested is still
            // set below.
            if (activity != null) {
                ((MainActivity) activity).connectLauncher.launch(null);
            }
        }
        // This is set on both branches, including when there is no activity, so the next state
        // change handled by VpnStateChangeHandler sees a pending toggle.
        FragmentFlags.toggleRequested = true;
        // When shouldShowScan is true, the connecting text and view are left unchanged here.
        if (!AdRegistry.shouldShowScan()) {
            FragmentVpnBinding binding = this.binding;
            binding.powerState.setText(vpnFragment.getResources().getString(R.string.connecting));
            PowerVPNFragment.showConnecting(binding, vpnFragment);
        }
        return Unit.INSTANCE;
    }
    public VpnStartAction(FragmentVpnBinding binding, PowerVPNFragment fragment) {
        super(0);
        this.vpnFragment = fragment;
        this.binding = binding;
    }
}
