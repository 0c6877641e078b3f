package app.ui;

import android.content.Intent;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import databinding.FragmentVpnBinding;
import ec.Function0;
import app.ads.util.Lambda;
import sb.Unit;
import state.AppState;

/**
 * Action that starts or reloads the VPN connection and marks the attempt ready. It shows the
 * connecting state unless the scan flow is due.
 */
public final class VpnConnectAction2 extends Lambda implements Function0 {
    public final PowerVPNFragment vpnFragment;
    public final FragmentVpnBinding binding;
    @Override
    public final Object invoke() {
        PowerVPNFragment vpnFragment = this.vpnFragment;
        vpnFragment.isMenuPending = false;
        vpnFragment.getBottomSheetBehavior().C(4);
        // When already connected, a reload broadcast limited to this package is sent instead of a
        // new connection request.
        if (AppState.currentState == z4.h_2.Connected) {
            x4.c_2 instance = x4.c_2.r;
            x4.c_2.b().sendBroadcast(new Intent("com.github.shadowsocks.RELOAD").setPackage(x4.c_2.b().getPackageName()));
        } else {
            androidx.fragment.app.FragmentActivity activity = vpnFragment.g();
            // If the fragment is not attached, no connection starts, yet isReady is still set
            // below.
            if (activity != null) {
                ((MainActivity) activity).connectLauncher.a(null);
            }
        }
        // VpnStateChangeHandler reads and clears this flag on the next state change.
        FragmentFlags.isReady = true;
        if (!AdRegistry.shouldShowScan()) {
            FragmentVpnBinding binding = this.binding;
            binding.statusText.setText(vpnFragment.l().getString(R.string.connecting));
            PowerVPNFragment.showConnecting(binding, vpnFragment);
        }
        return Unit.INSTANCE;
    }
    public VpnConnectAction2(FragmentVpnBinding binding, PowerVPNFragment fragment) {
        super(0);
        this.vpnFragment = fragment;
        this.binding = binding;
    }
}
