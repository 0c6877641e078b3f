package app.ui;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import ec.Function2;
import kotlinx.coroutines.CoroutineScope;
import sb.Unit;
import xb.Continuation;
import zb.DebugMetadata;
import zb.SuspendLambda;

/**
 * Coroutine that navigates from the scan screen to fragment_con.
 */
@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerScanFragment$initView$2$2$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerScanFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateScanCoroutine extends SuspendLambda implements Function2 {

    public final PowerScanFragment fragment;

    @Override
    public Object invokeSuspend(Object obj) {
        fc.v_2.q(obj);
        PowerScanFragment fragment = this.fragment;
        // Passes the fragment's w value as the navigation arguments.
        ba.h_2.c(fragment).h(R.id.fragment_con, fragment.w, null);
        return Unit.a;
    }

    // Fields are set here, and create copies them into each new instance, so every run navigates
    // from the same fragment.
    public NavigateScanCoroutine(Continuation continuation, PowerScanFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    // The scope argument is unused; only the continuation is passed on.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PowerScanFragment fragment = this.fragment;
        NavigateScanCoroutine navigateScanCoroutine = new NavigateScanCoroutine(continuation, fragment);
        return (Continuation<Unit>) (Continuation) navigateScanCoroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NavigateScanCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }
}
