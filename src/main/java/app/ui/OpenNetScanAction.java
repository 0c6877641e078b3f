/*
 * A zero-argument action that moves the VPN fragment's NavController to the network scan
 * destination, with an empty Bundle and ClickDebounce's shared navigation options.
 */
package app.ui;

import android.os.Bundle;

import common.ClickDebounce;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class OpenNetScanAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PowerVPNFragment fragment;

    public OpenNetScanAction(PowerVPNFragment powerVPNFragment) {
        super(0);
        this.fragment = powerVPNFragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException if the fragment is not hosted under a
        // NavHostFragment.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.fragment_net_scan, new Bundle(0), ClickDebounce.navOptions);
        return kotlin.Unit.INSTANCE;
    }
}
