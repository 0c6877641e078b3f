/*
 * No-argument action that launches a coroutine in the net-do fragment's lifecycle scope to run a
 * NetDoNavCoroutine built from the fragment. invoke returns Unit without waiting. The coroutine is
 * cancelled when the fragment's lifecycle is destroyed.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class NetDoStartAction extends Lambda<Unit> implements Function0<Unit> {

    public final PowerNetDoFragment fragment;

    public NetDoStartAction(PowerNetDoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        PowerNetDoFragment fragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new NetDoNavCoroutine(fragment, fragment).invokeSuspend(continuation)) ;
        return Unit.INSTANCE ;
    }
}
