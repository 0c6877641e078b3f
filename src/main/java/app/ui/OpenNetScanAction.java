package app.ui;

import android.os.Bundle;

import app.util.ClickDebounce;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

/**
 * Action that opens the net scan screen with an empty argument bundle.
 */
public final class OpenNetScanAction extends fc.l_2 implements ec.a_2 {
    public final PowerVPNFragment fragment;

    public OpenNetScanAction(PowerVPNFragment powerVPNFragment) {
        super(0);
        this.fragment = powerVPNFragment;
    }

    @Override
    public final Object k() {
        // Shared navOptions keep the transition the same as other screens that use them.
        ba.h_2.c(this.fragment).h(R.id.fragment_net_scan, new Bundle(0), ClickDebounce.navOptions);
        return sb.l_2.a;
    }
}
