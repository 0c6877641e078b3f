package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;
import ec.Function2;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import kotlinx.coroutines.CoroutineScope;
import sb.Unit;
import xb.CoroutineContext;

/**
 * Ad-result callback for the net scan fragment. Whatever the result, it starts
 * NetScanAdRefreshCoroutine and drives the progress animation to 100.
 */
public final class ScanAdLoadCallback extends Lambda implements Function2 {
    public final PowerNetScanFragment netScanFragment;
    @Override
    public final Object invoke(Object scope, Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((Number) result).intValue();
        Intrinsics.e(coroutineScope, "$this$getAdResult");
        int DEFAULT_INDEX = PowerNetScanFragment.DEFAULT_INDEX;
        PowerNetScanFragment netScanFragment = this.netScanFragment;
        netScanFragment.getClass();
        kotlinx.coroutines.scheduling.c_2 dispatcher = kotlinx.coroutines.n0_2.a;
        kotlinx.coroutines.x1_2 mainDispatcher = fc.v_2.b();
        dispatcher.getClass();
        tj.b(c0.a_2.c(CoroutineContext.a_2.a(dispatcher, mainDispatcher).g(new IgnoreErrorHandlerB())), null, new NetScanAdRefreshCoroutine(null), 3);
        // The running animation is paused before it is retargeted.
        netScanFragment.getProgressAnimator().pause();
        // Progress runs from the current scanStep to 100 in 500 ms. For example, at scanStep 40 it
        // covers 60 steps in half a second.
        netScanFragment.getProgressAnimator().setIntValues(netScanFragment.scanStep, 100);
        netScanFragment.getProgressAnimator().setDuration(500L);
        netScanFragment.getProgressAnimator().start();
        return Unit.INSTANCE;
    }
    public ScanAdLoadCallback(PowerNetScanFragment fragment) {
        super(2);
        netScanFragment = fragment;
    }
}
