package app.ui;

import androidx.fragment.app.w_2;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import databinding.FragmentVpnBinding;
import ec.Function2;
import app.ads.util.Intrinsics;
import app.ads.util.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.x1_2;
import sb.Unit;
import xb.CoroutineContext;

/**
 * Runs after the ad result: starts background work on a handler that swallows errors, then the VPN
 * result coroutine.
 */
public final class ScanResultAction extends Lambda implements Function2 {

    public final PowerVPNFragment fragment;
    public final w_2 activity;
    public final FragmentVpnBinding binding;

    public ScanResultAction(w_2 activity, FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment fragment) {
        super(2);
        this.fragment = fragment;
        this.activity = activity;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$getAdResult");
        kotlinx.coroutines.scheduling.c_2 scheduler = kotlinx.coroutines.n0_2.a;
        x1_2 mainDispatcher = fc.v_2.b();
        scheduler.getClass();
        // Combines the scheduler with the main dispatcher; the one added last wins, so the main
        // dispatcher runs the work.
        CoroutineContext context = CoroutineContext.a_2.a(scheduler, mainDispatcher);
        context = context.g(new VpnResultErrorHandler());
        // This job is in its own scope, not the fragment's, so it is not cancelled with the
        // fragment.
        tj.b(c0.a_2.c(context), null, new VpnResultBackgroundCoroutine(null), 3);
        w_2 activity = this.activity;
        FragmentVpnBinding fragmentVpnBinding = this.binding;
        PowerVPNFragment fragment = this.fragment;
        tj.b(androidx.activity.p_2.h(fragment), null, new VpnResultCoroutine(fragment, null, activity, fragment, fragmentVpnBinding), 3);
        return Unit.a;
    }
}
