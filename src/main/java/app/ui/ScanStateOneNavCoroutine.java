/*
 * A coroutine body bound to one PowerVPNFragment. It navigates to fragment_scan with STATE_TYPE
 * set to 1 and uses ClickDebounce.navOptions. ScanStateZeroNavCoroutine follows the same route
 * with the value 0. invoke makes a new instance through create and runs it directly. With no
 * suspension points, it completes in one call.
 */
package app.ui;

import android.os.Bundle;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import common.ClickDebounce;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$invoke$$inlined$lifecycleNav$2$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class ScanStateOneNavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PowerVPNFragment vpnFragment;
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A fresh Bundle is built on each run, so the destination always gets exactly one key,
        // STATE_TYPE, with the value 1.
        Bundle bundle = new Bundle();
        bundle.putInt("STATE_TYPE", 1);
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // which happens after detach.
        androidx.navigation.fragment.NavHostFragment.findNavController(vpnFragment).navigate(R.id.fragment_scan, bundle, ClickDebounce.navOptions);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScanStateOneNavCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    public ScanStateOneNavCoroutine(Continuation completion, PowerVPNFragment fragment) {
        super(2, completion);
        vpnFragment = fragment;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not read. The copy holds only the fragment reference.
        return (Continuation<Unit>) (Continuation) new ScanStateOneNavCoroutine(completion, vpnFragment);
    }
}
