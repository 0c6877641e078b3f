/*
 * No-argument action that launches a coroutine in the given fragment's lifecycle scope, and that
 * coroutine runs a ConStateNavJob built from the fragment. invoke returns Unit without waiting for
 * the job. The job is cancelled when the fragment's lifecycle is destroyed.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class ConStartAction extends Lambda<Unit> implements Function0<Unit> {

    public final PowerConFragment fragment;

    public ConStartAction(PowerConFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        PowerConFragment fragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new ConStateNavJob(fragment, fragment).invoke(continuation)) ;
        return Unit.INSTANCE ;
    }
}
