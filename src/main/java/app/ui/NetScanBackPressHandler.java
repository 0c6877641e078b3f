/*
 * A back-press callback for the network scan screen. Each back press shows the finish interstitial
 * on the fragment's activity with no follow-up callback. It neither disables the callback nor pops
 * the back stack itself.
 */
package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

public final class NetScanBackPressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PowerNetScanFragment fragment;

    public NetScanBackPressHandler(PowerNetScanFragment powerNetScanFragment) {
        super(1);
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final Object invoke(Object callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) callback, "$this$addCallback");
        // requireActivity throws IllegalStateException if the fragment is detached when back is
        // pressed.
        AdRegistry.finishInterstitial.showInterstitial(this.fragment.requireActivity(), null);
        return kotlin.Unit.INSTANCE;
    }
}
