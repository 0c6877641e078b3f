package app.ui;

import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Callback for the disconnect ad load. The integer result is ignored.
 */
public final class NetScanAdResultHandler extends fc.l_2 implements ec.p_2 {
    public final PowerVPNFragment fragment;

    public NetScanAdResultHandler(PowerVPNFragment powerVPNFragment) {
        super(2);
        this.fragment = powerVPNFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.b0_2 scope = (kotlinx.coroutines.b0_2) obj;
        ((Number) obj2).intValue();
        fc.k_2.e(scope, "$this$getAdResult");
        // Runs the disconnect step only while the fragment is still attached to an activity.
        if (this.fragment.g() != null) {
            x4.c_2 instance = x4.c_2.r;
            x4.c_2.i();
        }
        return sb.l_2.a;
    }
}
