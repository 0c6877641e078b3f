/*
 * A two-argument callback, given a coroutine scope and a numeric result and bound to one
 * PowerConFragment. Each call stops the fragment's spin animator, then launches
 * powerConInitViewCoroutine in the fragment's lifecycle scope, so that work is cancelled when the
 * fragment's lifecycle is destroyed.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ConAdResultHandler extends Lambda implements Function2 {
    public final PowerConFragment conFragment;
    @Override
    public final Object invoke(Object scope, Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((Number) result).intValue();
        Intrinsics.checkNotNullParameter(coroutineScope, "$this$getAdResult");
        PowerConFragment conFragment = this.conFragment;
        // The cancel runs at once on the calling thread, so the spinner has stopped before the
        // launched coroutine gets a chance to run.
        conFragment.getSpinAnimator().cancel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(conFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> PowerConInitViewCoroutineKt.powerConInitViewCoroutine(conFragment, conFragment, continuation));
        return Unit.INSTANCE;
    }
    public ConAdResultHandler(PowerConFragment fragment) {
        super(2);
        conFragment = fragment;
    }
}
