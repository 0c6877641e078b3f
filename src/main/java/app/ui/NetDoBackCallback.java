package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment;
import ec.Function1;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Back press on the net-do screen shows the finish interstitial with no callback.
 */
public final class NetDoBackCallback extends Lambda implements Function1 {

    public final PowerNetDoFragment fragment;

    public NetDoBackCallback(PowerNetDoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.activity.j_2) obj, "$this$addCallback");
        PowerNetDoFragment fragment = this.fragment;
        // O() returns the host activity and must only be called while the fragment is attached.
        AdRegistry.finishInterstitial.showInterstitial(fragment.O(), null);
        return Unit.a;
    }
}
