/*
 * No-argument action that navigates from the given fragment's nav controller to the net-scan
 * destination. It passes no arguments and uses the shared navigation options in
 * ClickDebounce.navOptions.
 */
package app.ui;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import common.ClickDebounce;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateNetScanAction extends Lambda implements Function0 {

    public final PowerVPNFragment fragment;

    public NavigateNetScanAction(PowerVPNFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Navigation throws IllegalArgumentException if the current destination has no route to
        // fragment_net_scan.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.fragment_net_scan, null, ClickDebounce.navOptions);
        return Unit.INSTANCE ;
    }
}
