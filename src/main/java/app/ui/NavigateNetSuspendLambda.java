package app.ui;

/**
 * Navigates to the net screen, passing the fragment's w bundle as its arguments.
 */
@suspending.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment$initView$2$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerNetDoFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateNetSuspendLambda extends suspending.SuspendLambda implements functions.SuspendFunction {
    public final com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        app.ads.util.Dispatchers.throwOnFailure(obj);
        // No nav options are given, so the default transition is used.
        nav.NavHelper.findNavController(this.fragment).navigate(com.fenvatra.tool.proxy.R.id.fragment_net, this.fragment.w, null);
        return core.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateNetSuspendLambda) (Object) create((kotlinx.coroutines.b0_2) obj, (coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    public NavigateNetSuspendLambda(coroutines.Continuation continuation, com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final coroutines.Continuation<core.Unit> create(Object obj, coroutines.Continuation<?> continuation) {
        return (coroutines.Continuation<core.Unit>) (coroutines.Continuation) new NavigateNetSuspendLambda(continuation, this.fragment);
    }
}
