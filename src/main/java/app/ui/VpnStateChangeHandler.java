package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import adunit.BannerAd;
import app.ads.AdRegistry;
import app.ads.AdLoader;
import databinding.FragmentVpnBinding;
import ec.Function1;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Observer for z4.h_2 state values that branches on ordinal. Ordinal 2 ends in the connected view,
 * 0 and 4 share the final block, and any other ordinal changes nothing.
 */
public final class VpnStateChangeHandler extends Lambda implements Function1 {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment vpnFragment;
    public final androidx.fragment.app.FragmentActivity activity;
    @Override
    public final Object invoke(Object o) {
        z4.h_2 state = (z4.h_2) o;
        Intrinsics.b(state);
        int ordinal = state.ordinal();
        PowerVPNFragment vpnFragment = this.vpnFragment;
        FragmentVpnBinding binding = this.binding;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // A pending menu action wins over everything else. The flag is cleared first, so
                // the interstitial and OpenNetScanAction fire once for this state.
                if (vpnFragment.isMenuPending) {
                    vpnFragment.isMenuPending = false;
                    AdRegistry.inInterstitial.showInterstitial(vpnFragment.O(), new OpenNetScanAction(vpnFragment));
                    return Unit.INSTANCE;
                }
                // isReady is consumed here, so a repeated state 2 skips the ad and scan steps and
                // only redraws the connected view.
                if (FragmentFlags.isReady) {
                    FragmentFlags.isVisible = true;
                    FragmentFlags.isReady = false;
                    if (!AdRegistry.shouldShowScan()) {
                        AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
                        ADRepository<BannerAd> connectAdmob = AdRegistry.connectAdmob;
                        AdLoader.handleAdRequest(1, connectAdmob);
                        ADRepository.loadAdWithTimeout(connectAdmob, this.vpnFragment, 0L, new ConnectAdCallback(this.activity, binding, this.vpnFragment), 6);
                        return Unit.INSTANCE;
                    }
                    // When the scan flow is due, its navigation is queued and the connected view
                    // below is still drawn.
                    tj.b(androidx.activity.p_2.h(vpnFragment), null, new PowerVpnScanNavCoroutine(vpnFragment, null, vpnFragment), 3);
                }
                PowerVPNFragment.showConnected(binding, vpnFragment);
                return Unit.INSTANCE;
            }
            if (ordinal != 4) return Unit.INSTANCE;
        }
        // For ordinals 0 and 4, a ready attempt that is not cancelled consumes isReady. It
        // launches PowerVpnStateChangeCoroutine only while the connect button is selected.
        // Otherwise the disconnected view is shown.
        if (FragmentFlags.isReady && !FragmentFlags.isCancelled) {
            FragmentFlags.isReady = false;
            if (binding.connectButton.isSelected()) {
                androidx.fragment.app.FragmentActivity activity = this.activity;
                tj.b(androidx.activity.p_2.h(vpnFragment), null, new PowerVpnStateChangeCoroutine(vpnFragment, null, activity, vpnFragment, this.binding), 3);
            }
        } else {
            PowerVPNFragment.showDisconnected(binding, vpnFragment);
        }
        return Unit.INSTANCE;
    }
    public VpnStateChangeHandler(androidx.fragment.app.FragmentActivity activity, FragmentVpnBinding binding, PowerVPNFragment fragment) {
        super(1);
        this.binding = binding;
        vpnFragment = fragment;
        this.activity = activity;
    }
}
