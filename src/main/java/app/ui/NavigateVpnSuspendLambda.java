/*
 * Suspend lambda that leaves the loading screen: when arguments are present it first tries to pop
 * the back stack, and only if that fails does it navigate to fragment_vpn with the shared
 * vpnNavOptions.
 */
package app.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment$initView$lambda$3$lambda$2$$inlined$lifecycleNav$1$3$2", f = "PowerLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateVpnSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When the arguments are null, popBackStack is not tried, so the VPN screen is always
        // navigated to.
        if (this.fragment.getArguments() == null || !androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack()) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(com.fenvatra.tool.proxy.R.id.fragment_vpn, null, common.ClickDebounce.vpnNavOptions);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Builds a fresh instance via create and runs it once with Unit, since there is no
        // suspension point.
        return ((NavigateVpnSuspendLambda) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public NavigateVpnSuspendLambda(com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NavigateVpnSuspendLambda(this.fragment, continuation);
    }
}
