/*
 * A suspend block run on a VPN state change. It redraws the fragment as disconnected, navigates to
 * the state screen with STATE_TYPE set to 0 in its arguments, and then hides viewVpn. create
 * copies it with the same fragment and binding for each start, and invoke runs it straight away.
 * The body never suspends, so all three steps happen in one call.
 */
package app.ui;

import android.os.Bundle;

import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import common.ClickDebounce;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment$onStateChange$1$1$1$1$invoke$$inlined$lifecycleNav$1$3$2", f = "PowerVPNFragment.kt", l = {}, m = "invokeSuspend")
public final class VpnStateChangeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public VpnStateChangeCoroutine(kotlin.coroutines.Continuation continuation, PowerVPNFragment powerVPNFragment, FragmentVpnBinding fragmentVpnBinding) {
        super(2, continuation);
        this.fragment = powerVPNFragment;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VpnStateChangeCoroutine(continuation, this.fragment, this.binding);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VpnStateChangeCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if the coroutine is resumed with a failure instead of Unit.
        kotlin.ResultKt.throwOnFailure(result);
        PowerVPNFragment powerVPNFragment = this.fragment;
        // The disconnected view is drawn before navigating, so the binding is updated while this
        // fragment is still the current destination.
        PowerVPNFragment.showDisconnected(this.binding, powerVPNFragment);
        Bundle bundle = new Bundle();
        // The bundle carries only the STATE_TYPE key, which is set to 0 on this path.
        bundle.putInt("STATE_TYPE", 0);
        // navigate throws if the current destination has no route to fragment_state. In that case
        // the next line never runs and viewVpn stays visible.
        androidx.navigation.fragment.NavHostFragment.findNavController(powerVPNFragment).navigate(R.id.fragment_state, bundle, ClickDebounce.navOptions);
        // The progress view is hidden with GONE, so it takes no layout space.
        this.binding.viewVpn.setVisibility(android.view.View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
