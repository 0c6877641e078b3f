/*
 * A back-press handler bound to one PowerConFragment. Each back press shows the finishInterstitial
 * ad on the fragment's activity and passes no follow-up action.
 */
package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConBackPressCallback extends Lambda implements Function1 {
    public final PowerConFragment conFragment;
    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // back press after detach fails here.
        AdRegistry.finishInterstitial.showInterstitial(conFragment.requireActivity(), null);
        return Unit.INSTANCE;
    }
    public ConBackPressCallback(PowerConFragment fragment) {
        super(1);
        conFragment = fragment;
    }
}
