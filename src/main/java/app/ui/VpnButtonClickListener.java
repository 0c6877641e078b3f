/*
 * Handles clicks on the VPN fragment's main button, with three outcomes. When
 * AdRegistry.shouldShowScan() is false, it navigates to fragment_net. Otherwise, if VPN consent is
 * still needed or the state is already Connected, it shows the entry interstitial and runs
 * NavigateNetScanAction afterwards. In every other case it marks the menu as pending, signals a
 * connect request and starts the activity's connect launcher.
 */
package app.ui;

import android.net.VpnService;
import android.view.View;

import app.ads.AdRegistry;
import state.AppState;
import state.NetworkState;
import common.ClickDebounce;
import viewmodel.VpnServiceHelper;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class VpnButtonClickListener implements android.view.View.OnClickListener {
    public final PowerVPNFragment fragment;

    public VpnButtonClickListener(PowerVPNFragment powerVPNFragment) {
        this.fragment = powerVPNFragment;
    }

    @Override
    public final void onClick(View view) {
        PowerVPNFragment powerVPNFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(powerVPNFragment, "this$0");
        if (!AdRegistry.shouldShowScan()) {
            androidx.navigation.fragment.NavHostFragment.findNavController(powerVPNFragment).navigate(R.id.fragment_net, null, ClickDebounce.navOptions);
        } else if (VpnService.prepare(powerVPNFragment.requireActivity()) != null || AppState.state == NetworkState.Connected) {
            AdRegistry.inInterstitial.showInterstitial(powerVPNFragment.requireActivity(), new NavigateNetScanAction(powerVPNFragment));
        } else {
            // VpnConnectAction sets this flag back to false when it runs.
            powerVPNFragment.isMenuPending = true;
            powerVPNFragment.getPowerViewModel();
            VpnServiceHelper.onConnectRequested();
            androidx.fragment.app.FragmentActivity activity = powerVPNFragment.getActivity();
            if (activity != null) {
                ((MainActivity) activity).connectLauncher.launch(null);
            }
        }
    }
}
