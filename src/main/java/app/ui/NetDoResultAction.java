package app.ui;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment;
import ec.Function2;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import kotlinx.coroutines.CoroutineScope;
import sb.Unit;

/**
 * After the ad result, stops the spin animation and launches the net-do result coroutine.
 */
public final class NetDoResultAction extends Lambda implements Function2 {

    public final PowerNetDoFragment fragment;

    public NetDoResultAction(PowerNetDoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        CoroutineScope execute = (CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        Intrinsics.checkNotNullParameter(execute, "$this$getAdResult");
        int i = PowerNetDoFragment.initialState;
        PowerNetDoFragment fragment = this.fragment;
        // Cancel first so the spinner does not keep running over the result screen.
        fragment.getSpinAnimator().cancel();
        tj.b(androidx.activity.p_2.h(fragment), null, new NetDoResultCoroutine(fragment, null, fragment), 3);
        return Unit.a;
    }
}
