package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

/**
 * Back-press callback for the net scan screen that shows the finish interstitial.
 */
public final class NetScanBackPressHandler extends fc.l_2 implements ec.l_2 {
    public final PowerNetScanFragment fragment;

    public NetScanBackPressHandler(PowerNetScanFragment powerNetScanFragment) {
        super(1);
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final Object g(Object callback) {
        // The callback receiver must not be null; the check runs before any ad work.
        fc.k_2.e((androidx.activity.j_2) callback, "$this$addCallback");
        // No completion action is passed, so nothing runs after the interstitial closes.
        AdRegistry.finishInterstitial.showInterstitial(this.fragment.O(), null);
        return sb.l_2.a;
    }
}
