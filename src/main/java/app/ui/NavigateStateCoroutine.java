/*
 * Suspend lambda that navigates from the given connection fragment to the state destination. It
 * never suspends. invoke calls create to make a fresh copy bound to the caller's continuation,
 * then runs invokeSuspend straight through to completion. The fragment is its only state, and
 * create copies it into each new instance.
 */
package app.ui;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerConFragment$initView$2$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerConFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PowerConFragment fragment;

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, so navigation runs only after a
        // successful start.
        kotlin.ResultKt.throwOnFailure(result);
        PowerConFragment fragment = this.fragment;
        // Passes the fragment's arguments as the navigation arguments.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.fragment_state, fragment.getArguments(), null);
        return Unit.INSTANCE;
    }

    public NavigateStateCoroutine(Continuation continuation, PowerConFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the continuation and the held fragment go into the
        // copy.
        return (Continuation<Unit>) (Continuation) new NavigateStateCoroutine(continuation, this.fragment);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Unit is passed as the start result, and throwOnFailure lets it through unchanged.
        return ((NavigateStateCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
