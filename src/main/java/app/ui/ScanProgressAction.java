/*
 * Two-argument callback that receives a coroutine scope and a numeric result. It starts an
 * ad-refresh coroutine in a new scope of its own, then drives the scan fragment's progress
 * animator from the current scan step up to 100. The number is unboxed but never used.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ScanProgressAction extends Lambda implements Function2 {

    public final PowerScanFragment fragment;

    public ScanProgressAction(PowerScanFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        Intrinsics.checkNotNullParameter(coroutineScope, "$this$getAdResult");
        PowerScanFragment fragment = this.fragment;
        fragment.getClass();
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        scheduler.getClass();
        // Both dispatchers share the interceptor key, so adding the main dispatcher replaces the
        // default one and the new scope runs on the main thread. ScanErrorHandler then drops any
        // failure.
        CoroutineContext context = scheduler.plus(mainDispatcher);
        context = context.plus(new ScanErrorHandler());
        // The scope built here has its own Job and no link to the fragment, so this coroutine
        // keeps running after the fragment is destroyed.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> RefreshAdCoroutineKt.RefreshAdCoroutine((kotlin.coroutines.Continuation) cont));
        // Pausing stops the running progress before its start and end values are reset.
        fragment.getProgressAnimator().pause();
        // Animates from scanStep to 100 over 500 ms; from a scanStep of 40, for example, the
        // remaining 60 points fill in half a second.
        fragment.getProgressAnimator().setIntValues(fragment.scanStep, 100);
        fragment.getProgressAnimator().setDuration(500);
        fragment.getProgressAnimator().start();
        return Unit.INSTANCE;
    }
}
