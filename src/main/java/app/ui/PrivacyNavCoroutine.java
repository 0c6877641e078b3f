/*
 * A coroutine body bound to one PowerVPNFragment. It closes the fragment's menu popup, then
 * navigates to fragment_privacy with no arguments and the shared ClickDebounce.navOptions. invoke
 * makes a fresh instance through create and calls invokeSuspend directly. The body has no
 * suspension points, so the work finishes within that single call.
 */
package app.ui;

import android.widget.PopupWindow;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import common.ClickDebounce;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$initView$lambda$22$lambda$19$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class PrivacyNavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PowerVPNFragment vpnFragment;
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the coroutine was resumed with a failure, and in that case
        // the popup stays open and no navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        PowerVPNFragment vpnFragment = this.vpnFragment;
        PopupWindow menuPopup = vpnFragment.menuPop;
        // If the popup was never set, the lateinit check throws an
        // UninitializedPropertyAccessException before any navigation.
        if (menuPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuPop");
            throw null;
        }
        // The popup is closed before navigate, so it is already dismissed even if navigation then
        // throws.
        menuPopup.dismiss();
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // for example after it has been detached.
        androidx.navigation.fragment.NavHostFragment.findNavController(vpnFragment).navigate(R.id.fragment_privacy, null, ClickDebounce.navOptions);
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivacyNavCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    public PrivacyNavCoroutine(Continuation completion, PowerVPNFragment fragment) {
        super(2, completion);
        vpnFragment = fragment;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not read. Each call returns a new instance that holds the same
        // fragment, so one instance is never resumed twice.
        return (Continuation<Unit>) (Continuation) new PrivacyNavCoroutine(completion, vpnFragment);
    }
}
