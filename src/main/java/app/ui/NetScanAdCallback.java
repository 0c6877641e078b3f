package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;
import ec.Function0;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Callback for the net scan fragment that passes a PowerNetScanLifecycleNav to tj.b. It takes this
 * step on every call.
 */
public final class NetScanAdCallback extends Lambda implements Function0 {
    public final PowerNetScanFragment netScanFragment;
    @Override
    public final Object invoke() {
        PowerNetScanFragment netScanFragment = this.netScanFragment;
        tj.b(androidx.activity.p_2.h(netScanFragment), null, new PowerNetScanLifecycleNav(netScanFragment, null, netScanFragment), 3);
        return Unit.INSTANCE;
    }
    public NetScanAdCallback(PowerNetScanFragment fragment) {
        super(0);
        netScanFragment = fragment;
    }
}
