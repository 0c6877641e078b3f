/*
 * A two-argument callback that receives a coroutine scope and a numeric ad result. Whenever the
 * fragment still has an activity, it stops the service through AdHelper, whatever value the result
 * holds.
 */
package app.ui;

import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

public final class DisconnectAdResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PowerVPNFragment fragment;

    public DisconnectAdResultHandler(PowerVPNFragment powerVPNFragment) {
        super(2);
        this.fragment = powerVPNFragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$getAdResult");
        // A detached fragment leaves the service running on this path.
        if (this.fragment.getActivity() != null) {
            core.AdHelper.INSTANCE.stopService();
        }
        return kotlin.Unit.INSTANCE;
    }
}
