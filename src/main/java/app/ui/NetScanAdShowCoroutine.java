/*
 * A suspend block for the network scan screen. It shows the scan interstitial on the fragment's
 * activity and passes a NetScanAdCallback built for the same fragment to handle what follows the
 * ad. create copies it with the same fragment for each start, and invoke creates and runs it at
 * once; the body never suspends.
 */
package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment$initView$lambda$5$lambda$4$$inlined$lifecycleNav$1$3$2", f = "PowerNetScanFragment.kt", l = {}, m = "invokeSuspend")
public final class NetScanAdShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final PowerNetScanFragment fragment;

    public NetScanAdShowCoroutine(kotlin.coroutines.Continuation continuation, PowerNetScanFragment powerNetScanFragment) {
        super(2, continuation);
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NetScanAdShowCoroutine(continuation, this.fragment);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((NetScanAdShowCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if the coroutine is resumed with a failure instead of Unit.
        kotlin.ResultKt.throwOnFailure(result);
        PowerNetScanFragment powerNetScanFragment = this.fragment;
        // requireActivity() throws if the fragment has no activity.
        AdRegistry.scanAdmob.showInterstitial(powerNetScanFragment.requireActivity(), new NetScanAdCallback(powerNetScanFragment));
        // The block returns Unit straight away, so the coroutine completes as soon as
        // showInterstitial returns, without waiting for the ad to close.
        return kotlin.Unit.INSTANCE;
    }
}
