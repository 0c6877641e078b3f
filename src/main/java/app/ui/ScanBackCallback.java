/*
 * Back-press handler that receives the OnBackPressedCallback as its argument. It asks the shared
 * finish-interstitial repository to show an ad over the scan fragment's host activity, with no
 * follow-up callback.
 */
package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScanBackCallback extends Lambda implements Function1 {

    public final PowerScanFragment fragment;

    public ScanBackCallback(PowerScanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object callback) {
        // Any argument that is not an OnBackPressedCallback fails this cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        // requireActivity() returns the host activity and must only be called while the fragment is attached.
        AdRegistry.finishInterstitial.showInterstitial(this.fragment.requireActivity(), null);
        return Unit.INSTANCE ;
    }
}
