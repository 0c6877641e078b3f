package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import ec.Function2;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import kotlinx.coroutines.CoroutineScope;
import sb.Unit;

/**
 * Ad-result callback for the connection fragment. The numeric result is read but does not change
 * the outcome.
 */
public final class ConAdResultHandler extends Lambda implements Function2 {
    public final PowerConFragment conFragment;
    @Override
    public final Object invoke(Object scope, Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((Number) result).intValue();
        Intrinsics.e(coroutineScope, "$this$getAdResult");
        int initialState = PowerConFragment.initialState;
        PowerConFragment conFragment = this.conFragment;
        // The spinner is stopped before PowerConInitViewCoroutine is queued.
        conFragment.getSpinAnimator().cancel();
        tj.b(androidx.activity.p_2.h(conFragment), null, new PowerConInitViewCoroutine(conFragment, null, conFragment), 3);
        return Unit.INSTANCE;
    }
    public ConAdResultHandler(PowerConFragment fragment) {
        super(2);
        conFragment = fragment;
    }
}
