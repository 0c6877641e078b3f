/*
 * No-argument callback that, each time it is invoked, launches a coroutine in the fragment's
 * lifecycleScope running VpnStateNavCoroutine with the fragment and binding, and returns at once
 * without waiting for it.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

public final class LaunchLifecycleCoroutine extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;
    public final com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding;

    @Override
    public final kotlin.Unit invoke() {
        final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment = this.fragment;
        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed; DEFAULT
        // start schedules it right away on the scope's dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new app.ui.VpnStateNavCoroutine(fragment, fragment, this.binding).invokeSuspend(continuation));
        return kotlin.Unit.INSTANCE;
    }

    public LaunchLifecycleCoroutine(com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }
}
