package app.ui;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import common.ClickDebounce;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that navigates from the net scan fragment to fragment_net_do. It passes the
 * fragment's arguments and uses ClickDebounce.navOptions.
 */
@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment$initView$2$2$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerNetScanFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateNetDoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Kept for the whole coroutine. When navigation runs, the fragment must still be inside a
    // NavHost, or findNavController throws.
    public final PowerNetScanFragment netScanFragment;
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed into the resume, so navigation never runs after an error.
        kotlin.ResultKt.throwOnFailure(result);
        PowerNetScanFragment netScanFragment = this.netScanFragment;
        // The arguments are read when the body runs, not when the coroutine was built, so later changes
        // to them are picked up.
        androidx.navigation.fragment.NavHostFragment.findNavController(netScanFragment).navigate(R.id.fragment_net_do, netScanFragment.getArguments(), ClickDebounce.navOptions);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The metadata lists no suspension points, so the body runs straight through.
        return ((NavigateNetDoCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    public NavigateNetDoCoroutine(Continuation completion, PowerNetScanFragment fragment) {
        // Arity 2 matches the scope and continuation arguments.
        super(2, completion);
        netScanFragment = fragment;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create makes a new instance bound to the same fragment, so the body can be started
        // again without shared state.
        return (Continuation<Unit>) (Continuation) new NavigateNetDoCoroutine(completion, netScanFragment);
    }
}
