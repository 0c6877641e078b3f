package app.ui;

/**
 * Opens the state screen with STATE_TYPE 1, then hides the loading view.
 */
@suspending.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$4$3$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowStateFragmentSuspendLambda extends suspending.SuspendLambda implements functions.SuspendFunction {
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;
    public final databinding.FragmentVpnBinding binding;

    @Override
    public final Object invokeSuspend(Object obj) {
        app.ads.util.Dispatchers.throwOnFailure(obj);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("STATE_TYPE", 1);
        nav.NavHelper.findNavController(this.fragment).navigate(com.fenvatra.tool.proxy.R.id.fragment_state, bundle, common.ClickDebounce.stateNavOptions);
        // 8 is View.GONE; the loading view is hidden only after the navigate call returns.
        this.binding.loadingView.setVisibility(8);
        return core.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowStateFragmentSuspendLambda) (Object) create((kotlinx.coroutines.b0_2) obj, (coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    public ShowStateFragmentSuspendLambda(coroutines.Continuation continuation, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment, databinding.FragmentVpnBinding binding) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final coroutines.Continuation<core.Unit> create(Object obj, coroutines.Continuation<?> continuation) {
        return (coroutines.Continuation<core.Unit>) (coroutines.Continuation) new ShowStateFragmentSuspendLambda(continuation, this.fragment, this.binding);
    }
}
