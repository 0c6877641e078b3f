package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import ec.Function2;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.x1_2;
import sb.Unit;
import xb.CoroutineContext;

/**
 * After the ad result, runs background work and animates progress from the current step to 100
 * over 500 ms.
 */
public final class ScanProgressAction extends Lambda implements Function2 {

    public final PowerScanFragment fragment;

    public ScanProgressAction(PowerScanFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        CoroutineScope execute = (CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        Intrinsics.checkNotNullParameter(execute, "$this$getAdResult");
        int i = PowerScanFragment.DEFAULT_INDEX;
        PowerScanFragment fragment = this.fragment;
        fragment.getClass();
        kotlinx.coroutines.scheduling.c_2 scheduler = kotlinx.coroutines.n0_2.a;
        x1_2 dispatcher2 = fc.v_2.b();
        scheduler.getClass();
        CoroutineContext context = CoroutineContext.a_2.a(scheduler, dispatcher2);
        context = context.g(new ScanProgressErrorHandler());
        // Runs on its own scope with an error-swallowing handler, independent of the fragment.
        tj.b(c0.a_2.c(context), null, new ScanProgressBackgroundCoroutine(null), 3);
        // Pausing before resetting values lets the animation restart from scanStep instead of
        // jumping.
        fragment.getProgressAnimator().pause();
        fragment.getProgressAnimator().setIntValues(fragment.scanStep, 100);
        fragment.getProgressAnimator().setDuration(500);
        fragment.getProgressAnimator().start();
        return Unit.a;
    }
}
