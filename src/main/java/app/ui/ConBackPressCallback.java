package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import ec.Function1;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import sb.Unit;

/**
 * Back-press handler for the connection fragment. It shows finishInterstitial with no completion
 * action and performs no navigation itself.
 */
public final class ConBackPressCallback extends Lambda implements Function1 {
    public final PowerConFragment conFragment;
    @Override
    public final Object invoke(Object o) {
        Intrinsics.e((androidx.activity.OnBackPressedCallback) o, "$this$addCallback");
        AdRegistry.finishInterstitial.showInterstitial(conFragment.O(), null);
        return Unit.INSTANCE;
    }
    public ConBackPressCallback(PowerConFragment fragment) {
        super(1);
        conFragment = fragment;
    }
}
