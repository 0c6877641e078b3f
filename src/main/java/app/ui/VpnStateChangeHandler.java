/*
 * A state observer bound to an activity, a FragmentVpnBinding and a PowerVPNFragment. It reads and
 * clears the shared flags isMenuPending, FragmentFlags.toggleRequested and connectedFromHome. Each
 * state change starts at most one follow-up: an ad with OpenNetScanAction, an ad load with
 * ScanResultAction, or a lifecycle-scoped coroutine. After that it either redraws a view or
 * returns early. Several branches return before any view is drawn, so which view shows depends on
 * both the state and the flags.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import adunit.InterstitialAd;
import app.ads.AdRegistry;
import app.ads.AdLoader;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.NetworkState;

/**
 * Observer for state.NetworkState values that branches on ordinal. Ordinal 2 ends in the connected view,
 * 0 and 4 share the final block, and any other ordinal changes nothing.
 */
public final class VpnStateChangeHandler extends Lambda implements Function1 {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment vpnFragment;
    public final androidx.fragment.app.FragmentActivity activity;
    @Override
    public final Object invoke(Object value) {
        NetworkState state = (NetworkState) value;
        // checkNotNull throws NullPointerException on a null value, so a null never reaches the
        // ordinal switch.
        Intrinsics.checkNotNull(state);
        int ordinal = state.ordinal();
        PowerVPNFragment vpnFragment = this.vpnFragment;
        FragmentVpnBinding binding = this.binding;
        // Ordinal 0 skips this block and goes straight to the shared block below.
        if (ordinal != 0) {
            if (ordinal == 2) {
                // A pending menu request takes priority. It is cleared and the ad is shown, and
                // the method returns without calling showConnected or touching toggleRequested.
                if (vpnFragment.isMenuPending) {
                    vpnFragment.isMenuPending = false;
                    AdRegistry.inInterstitial.showInterstitial(vpnFragment.requireActivity(), new OpenNetScanAction(vpnFragment));
                    return Unit.INSTANCE;
                }
                // toggleRequested is consumed here, so a repeated state 2 skips the ad and scan
                // steps and only redraws the connected view.
                if (FragmentFlags.toggleRequested) {
                    FragmentFlags.connectedFromHome = true;
                    FragmentFlags.toggleRequested = false;
                    // When shouldShowScan is false, it requests the native and interstitial
                    // connect ads and then waits on connectAdmob with a timeout that hands off to
                    // ScanResultAction. It returns early, so showConnected below is not called on
                    // this path.
                    if (!AdRegistry.shouldShowScan()) {
                        AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
                        ADRepository<InterstitialAd> connectAdmob = AdRegistry.connectAdmob;
                        AdLoader.handleAdRequest(1, connectAdmob);
                        ADRepository.loadAdWithTimeout(connectAdmob, this.vpnFragment, new ScanResultAction(this.activity, binding, this.vpnFragment));
                        return Unit.INSTANCE;
                    }
                    // The launch does not block, so showConnected below runs at once in this
                    // branch as well.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vpnFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PowerVpnScanNavCoroutineKt.powerVpnScanNavCoroutine(vpnFragment, vpnFragment, cont));
                }
                PowerVPNFragment.showConnected(binding, vpnFragment);
                return Unit.INSTANCE;
            }
            // Only ordinal 4 reaches the shared block from here.
            if (ordinal != 4) return Unit.INSTANCE;
        }
        // For ordinals 0 and 4, a ready attempt that is not cancelled consumes toggleRequested. It
        // launches PowerVpnStateChangeCoroutine only while the connect button is selected.
        // Otherwise the disconnected view is shown.
        if (FragmentFlags.toggleRequested && !FragmentFlags.stoppedOnLeave) {
            FragmentFlags.toggleRequested = false;
            if (binding.imageState.isSelected()) {
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vpnFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PowerVpnStateChangeCoroutineKt.powerVpnStateChangeCoroutine(vpnFragment, vpnFragment, this.activity, this.binding, cont));
            }
        } else {
            // This branch also runs when stoppedOnLeave is true. In that case toggleRequested
            // stays set for a later state change.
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
