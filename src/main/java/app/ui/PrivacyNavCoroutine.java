package app.ui;

import android.widget.PopupWindow;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import ec.Function2;
import app.ads.util.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sb.Unit;
import util.ClickDebounce;
import xb.Continuation;
import zb.DebugMetadata;
import zb.SuspendLambda;

/**
 * Coroutine body that closes the menu popup and then navigates from the VPN fragment to
 * fragment_privacy. It passes no arguments and uses ClickDebounce.navOptions.
 */
@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$initView$lambda$22$lambda$19$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class PrivacyNavCoroutine extends SuspendLambda implements Function2 {
    public final PowerVPNFragment vpnFragment;
    @Override
    public final Object invokeSuspend(Object result) {
        fc.v_2.q(result);
        PowerVPNFragment vpnFragment = this.vpnFragment;
        PopupWindow menuPopup = vpnFragment.menuPopup;
        // If the popup was never set, Intrinsics.i is called and throw null raises a
        // NullPointerException before any navigation.
        if (menuPopup == null) {
            Intrinsics.i("menuPop");
            throw null;
        }
        menuPopup.dismiss();
        ba.h_2.c(vpnFragment).h(R.id.fragment_privacy, null, ClickDebounce.navOptions);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        // The metadata lists no suspension points, so the body runs straight through.
        return ((PrivacyNavCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    public PrivacyNavCoroutine(Continuation completion, PowerVPNFragment fragment) {
        super(2, completion);
        vpnFragment = fragment;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PrivacyNavCoroutine(completion, vpnFragment);
    }
}
