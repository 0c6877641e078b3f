/*
 * Two-argument callback that receives a coroutine scope and a numeric result. It stops the net-do
 * fragment's spin animation, then launches a NetDoStateNavJob in the fragment's lifecycle scope.
 * The number is unboxed but never used, so every result value takes the same path.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class NetDoResultAction extends Lambda implements Function2 {

    public final PowerNetDoFragment fragment;

    public NetDoResultAction(PowerNetDoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        Intrinsics.checkNotNullParameter(coroutineScope, "$this$getAdResult");
        PowerNetDoFragment fragment = this.fragment;
        // Cancelling happens before the launch, so the animation stops even if the navigation job
        // runs later.
        fragment.getSpinAnimator().cancel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new NetDoStateNavJob(fragment, fragment).invoke(continuation));
        return Unit.INSTANCE;
    }
}
