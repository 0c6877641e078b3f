package app.ui;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import app.binding.FragmentVpnBinding;
import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Receives the disconnect dialog's result. Only a true result acts; false or other input leaves
 * the UI as it is.
 */
public final class VpnToggleResultHandler extends fc.l_2 implements ec.l_2 {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnToggleResultHandler(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment powerVPNFragment) {
        super(1);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final Object g(Object obj) {
        // Throws ClassCastException if the result is not a Boolean.
        if (((Boolean) obj).booleanValue()) {
            // Marks a state change in progress. The scan branch clears the flag at once; the ad
            // branch leaves it set.
            FragmentFlags.isStateChanging = true;
            if (AdRegistry.shouldShowScan()) {
                // Navigation is launched on the fragment's lifecycle scope, so it is tied to the
                // fragment's lifecycle.
                tj.b(androidx.activity.p_2.h(this.fragment), null, new VpnStartNavCoroutine(this.fragment, null, this.fragment), 3);
                PowerVPNFragment.showDisconnected(this.binding, this.fragment);
                FragmentFlags.isStateChanging = false;
            } else {
                // Selected state together with the "stopping" text shows a disconnect in progress
                // while ads load.
                this.binding.connectButton.setSelected(true);
                String string = this.fragment.l().getString(R.string.stopping);
                this.binding.stateText.setText(string);
                // Both the native ad and the connect interstitial are requested before the timed
                // load, so either may be ready when it returns.
                AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
                ADRepository<i6.a_2> aDRepository = AdRegistry.connectAdmob;
                AdLoader.handleAdRequest(1, aDRepository);
                // NetScanAdResultHandler runs with the load result once the repository call
                // completes.
                ADRepository.loadAdWithTimeout(aDRepository, this.fragment, 0L, new NetScanAdResultHandler(this.fragment), 6);
                PowerVPNFragment.showConnecting(this.binding, this.fragment);
            }
        }
        return sb.l_2.a;
    }
}
