/*
 * Suspend lambda that opens fragment_state with a bundle holding STATE_TYPE 1, using the shared
 * stateNavOptions, and then hides the binding's viewVpn; it has no suspension points, so it runs
 * to completion in one step.
 */
package app.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$4$3$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowStateFragmentSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;
    public final com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result from resumption is rethrown before any navigation.
        kotlin.ResultKt.throwOnFailure(result);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("STATE_TYPE", 1);
        // If navigate throws, for example when fragment_state cannot be reached from the current
        // destination, the hide step is skipped and viewVpn stays visible.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(com.fenvatra.tool.proxy.R.id.fragment_state, bundle, common.ClickDebounce.stateNavOptions);
        // The loading view is hidden only after the navigate call returns.
        this.binding.viewVpn.setVisibility(android.view.View.GONE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the other navigation lambdas, the parameters are untyped and cast here, so wrong
        // argument types fail with ClassCastException before any navigation.
        return ((ShowStateFragmentSuspendLambda) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public ShowStateFragmentSuspendLambda(kotlin.coroutines.Continuation continuation, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment, com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowStateFragmentSuspendLambda(continuation, this.fragment, this.binding);
    }
}
