/*
 * Handles the Boolean answer from the disconnect dialog; false does nothing. On true, it sets
 * FragmentFlags.toggleRequested and takes one of two paths. With the scan flow on, it launches
 * VpnStartNavCoroutine, redraws the disconnected view, clears the flag and stops the service at
 * once. Otherwise, it shows the stopping text, requests the native and connect ads, and starts a
 * timed load whose result handler stops the service, drawing the connecting state meanwhile.
 */
package app.ui;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class VpnToggleResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnToggleResultHandler(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment powerVPNFragment) {
        super(1);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final kotlin.Unit invoke(Boolean confirmed) {
        // confirmed is unboxed here, so a null answer throws NullPointerException.
        if (confirmed.booleanValue()) {
            FragmentFlags.toggleRequested = true;
            if (AdRegistry.shouldShowScan()) {
                // The launch may return before the coroutine body has run, so the redraw and the
                // stop below do not wait for the navigation.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> VpnStartNavCoroutineKt.VpnStartNavCoroutine(this.fragment, this.fragment, cont));
                PowerVPNFragment.showDisconnected(this.binding, this.fragment);
                FragmentFlags.toggleRequested = false;
                // The scan flow only shows the stop; the service is stopped here, and its Stopped
                // state finds toggleRequested cleared, so it only redraws the disconnected view.
                core.AdHelper.INSTANCE.stopService();
            } else {
                this.binding.imageState.setSelected(true);
                this.binding.powerState.setText(this.fragment.getResources().getString(R.string.stopping));
                AdLoader.handleAdRequest(2, AdRegistry.conNativeAdmob);
                ADRepository<adunit.InterstitialAd> connectAdmob = AdRegistry.connectAdmob;
                AdLoader.handleAdRequest(1, connectAdmob);
                // DisconnectAdResultHandler runs with the load result once the repository call
                // completes.
                ADRepository.loadAdWithTimeout(connectAdmob, this.fragment, new DisconnectAdResultHandler(this.fragment));
                // The connecting view is drawn once loadAdWithTimeout returns, not when the ad
                // result arrives.
                PowerVPNFragment.showConnecting(this.binding, this.fragment);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
