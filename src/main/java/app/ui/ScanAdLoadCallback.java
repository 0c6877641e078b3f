/*
 * A callback that gets a coroutine scope and a numeric ad result and is bound to one
 * PowerNetScanFragment. It launches NetScanAdRefreshCoroutine.refreshAd in a new scope that has
 * its own SilentErrorHandler. It then moves the fragment's progress animator from the current
 * scanStep to 100 over 500 ms. The refresh and the animation run on their own and do not wait for
 * each other.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScanAdLoadCallback extends Lambda implements Function2 {
    public final PowerNetScanFragment netScanFragment;
    @Override
    public final Object invoke(Object scope, Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((Number) result).intValue();
        Intrinsics.checkNotNullParameter(coroutineScope, "$this$getAdResult");
        PowerNetScanFragment netScanFragment = this.netScanFragment;
        netScanFragment.getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        dispatcher.getClass();
        // In CoroutineContext.plus, a later element with the same key replaces the earlier one, so
        // Main replaces Default and the refresh runs on the main dispatcher. This scope is new and
        // is not the fragment's lifecycle scope.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(mainDispatcher).plus(new app.ads.SilentErrorHandler())), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new NetScanAdRefreshCoroutine().refreshAd((Continuation) c));
        // The animator is paused, given new values, then started again, so it runs from scanStep.
        // With scanStep at 40, for example, it covers the 60 steps from 40 to 100 in 500 ms.
        netScanFragment.getProgressAnimator().pause();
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
