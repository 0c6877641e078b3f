package app.ui;

import com.google.android.gms.internal.ads.tj;

/**
 * Runs when an ad closes and starts the VPN state navigation coroutine in the fragment's lifecycle
 * scope.
 */
public final class LaunchLifecycleCoroutine extends app.ads.util.ShowNativeLambdaBase implements functions.AdCloseCallback {
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;
    public final databinding.FragmentVpnBinding binding;

    @Override
    public final Object invoke() {
        final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment = this.fragment;
        tj.b(androidx.activity.p_2.h(fragment), null, new app.ui.VpnStateNavCoroutine(fragment, null, fragment, this.binding), 3);
        return core.Unit.INSTANCE;
    }

    public LaunchLifecycleCoroutine(databinding.FragmentVpnBinding binding, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }
}
