package app.ui;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment$initView$lambda$5$lambda$4$$inlined$lifecycleNav$1$3$2", f = "PowerNetScanFragment.kt", l = {}, m = "invokeSuspend")
public final class NetScanAdShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final PowerNetScanFragment fragment;

    public NetScanAdShowCoroutine(kotlin.coroutines.Continuation continuation, PowerNetScanFragment powerNetScanFragment) {
        super(2, continuation);
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Creates a fresh instance that reuses the same fragment.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NetScanAdShowCoroutine(continuation, this.fragment);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super kotlin.Unit> obj2) {
        return ((NetScanAdShowCoroutine) (Object) create(obj, obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ADRepository<?> aDRepository = AdRegistry.scanAdmob;
        PowerNetScanFragment powerNetScanFragment = this.fragment;
        // O() throws if the fragment has no activity.
        aDRepository.showInterstitial(powerNetScanFragment.requireActivity(), new NetScanAdCallback(powerNetScanFragment));
        return kotlin.Unit.INSTANCE;
    }
}
