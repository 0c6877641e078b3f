/*
 * A coroutine body bound to one PowerScanFragment that has no suspension points. invoke makes a
 * fresh instance through create and runs invokeSuspend at once. This coroutine does not run the
 * scan-start step itself. It hands that step to showInterstitial as the callback, so when it runs
 * is up to the ad code.
 */
package app.ui;

import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import adunit.InterstitialAd;
import app.ads.AdRegistry;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that shows the scanAdmob interstitial through the scan fragment's requireActivity(). It passes
 * a ScanStartAction bound to the same fragment.
 */
@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerScanFragment$initView$lambda$5$lambda$4$$inlined$lifecycleNav$1$3$2", f = "PowerScanFragment.kt", l = {}, m = "invokeSuspend")
public final class ScanAdObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PowerScanFragment scanFragment;
    @Override
    public final Object invokeSuspend(Object result) {
        // On a failed resume this rethrows, and no ad is shown.
        kotlin.ResultKt.throwOnFailure(result);
        ADRepository<InterstitialAd> scanAdmob = AdRegistry.scanAdmob;
        PowerScanFragment scanFragment = this.scanFragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, and then
        // showInterstitial is never called.
        scanAdmob.showInterstitial(scanFragment.requireActivity(), new ScanStartAction(scanFragment));
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScanAdObserveCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    public ScanAdObserveCoroutine(Continuation completion, PowerScanFragment fragment) {
        super(2, completion);
        scanFragment = fragment;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not read. Each new instance holds the same fragment, so every
        // invoke builds a fresh state to run.
        return (Continuation<Unit>) (Continuation) new ScanAdObserveCoroutine(completion, scanFragment);
    }
}
