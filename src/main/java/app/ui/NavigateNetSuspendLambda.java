/*
 * Suspend lambda that navigates the fragment's NavController to the fragment_net destination; it
 * has no suspension points, so one call to invokeSuspend finishes the work.
 */
package app.ui;

/**
 * Navigates to the net screen, passing the fragment's arguments bundle on.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment$initView$2$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerNetDoFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateNetSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result instead of going on to
        // navigate.
        kotlin.ResultKt.throwOnFailure(result);
        // A null arguments bundle navigates with no arguments, and null NavOptions keeps the
        // destination's default options; findNavController throws if the fragment is not inside a
        // NavHostFragment.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(com.fenvatra.tool.proxy.R.id.fragment_net, this.fragment.getArguments(), null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Each invocation builds a fresh copy through create and runs it with Unit as the starting
        // result.
        return ((NavigateNetSuspendLambda) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public NavigateNetSuspendLambda(kotlin.coroutines.Continuation continuation, com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NavigateNetSuspendLambda(continuation, this.fragment);
    }
}
