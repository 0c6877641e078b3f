package app.ui;

import app.binding.FragmentVpnBinding;
import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Disconnect action that moves the UI update and navigation onto the fragment's lifecycle scope.
 */
public final class VpnDisconnectAction extends fc.l_2 implements ec.a_2 {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnDisconnectAction(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment powerVPNFragment) {
        super(0);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final Object k() {
        PowerVPNFragment powerVPNFragment = this.fragment;
        // The fragment is passed twice, matching the coroutine's constructor shape.
        tj.b(androidx.activity.p_2.h(powerVPNFragment), null, new VpnStateNavCoroutine2(powerVPNFragment, null, powerVPNFragment, this.binding), 3);
        return sb.l_2.a;
    }
}
