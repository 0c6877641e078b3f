package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import ec.Function1;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Back press on the scan screen shows the finish interstitial with no callback.
 */
public final class ScanBackCallback extends Lambda implements Function1 {

    public final PowerScanFragment fragment;

    public ScanBackCallback(PowerScanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.activity.j_2) obj, "$this$addCallback");
        PowerScanFragment fragment = this.fragment;
        // O() returns the host activity and must only be called while the fragment is attached.
        AdRegistry.finishInterstitial.showInterstitial(fragment.O(), null);
        return Unit.a ;
    }
}
