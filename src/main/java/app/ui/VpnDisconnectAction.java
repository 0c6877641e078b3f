/*
 * A zero-argument action that hands the VPN fragment's disconnect step to
 * VpnDisconnectNavCoroutine, launched in the fragment's lifecycle scope together with the screen
 * binding. invoke returns as soon as the launch is queued, and the work is cancelled if the
 * fragment's lifecycle is destroyed first.
 */
package app.ui;

import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class VpnDisconnectAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnDisconnectAction(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment powerVPNFragment) {
        super(0);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final kotlin.Unit invoke() {
        PowerVPNFragment powerVPNFragment = this.fragment;
        // The fragment is passed twice: as the lifecycle owner and as the fragment to navigate from.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(powerVPNFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> VpnDisconnectNavCoroutineKt.VpnDisconnectNavCoroutine(powerVPNFragment, powerVPNFragment, this.binding, cont));
        return kotlin.Unit.INSTANCE;
    }
}
