package app.ui;

/**
 * Returns to the previous screen, or opens the VPN screen when there is nothing to pop.
 */
@suspending.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment$initView$lambda$3$lambda$2$$inlined$lifecycleNav$1$3$2", f = "PowerLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateVpnSuspendLambda extends suspending.SuspendLambda implements functions.SuspendFunction {
    public final com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        app.ads.util.Dispatchers.throwOnFailure(obj);
        // When w is null, popBackStack is not tried, so the VPN screen is always navigated to.
        if (this.fragment.w == null || !nav.NavHelper.findNavController(this.fragment).popBackStack()) {
            nav.NavHelper.findNavController(this.fragment).navigate(com.fenvatra.tool.proxy.R.id.fragment_vpn, null, common.ClickDebounce.vpnNavOptions);
        }
        return core.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateVpnSuspendLambda) (Object) create((kotlinx.coroutines.b0_2) obj, (coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    public NavigateVpnSuspendLambda(com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment fragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final coroutines.Continuation<core.Unit> create(Object obj, coroutines.Continuation<?> continuation) {
        return (coroutines.Continuation<core.Unit>) (coroutines.Continuation) new NavigateVpnSuspendLambda(this.fragment, continuation);
    }
}
