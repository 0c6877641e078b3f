/*
 * No-argument action that launches a coroutine in the scan fragment's lifecycle scope to run a
 * ScanStateNavJob built from the fragment. invoke returns Unit without waiting. The job is
 * cancelled along with the fragment's lifecycle.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScanStartAction extends Lambda implements Function0 {

    public final PowerScanFragment fragment;

    public ScanStartAction(PowerScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PowerScanFragment fragment = this.fragment;
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ScanStateNavJob(fragment, fragment).invoke((kotlin.coroutines.Continuation) cont)) ;
        return Unit.INSTANCE ;
    }
}
