/*
 * A zero-argument callback that keeps one PowerNetScanFragment. Because the coroutine runs in that
 * fragment's lifecycle scope, it is cancelled once the fragment's lifecycle is destroyed.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

/**
 * Callback for the net scan fragment that launches PowerNetScanLifecycleNav in its lifecycle scope.
 * It takes this step on every call.
 */
public final class NetScanAdCallback extends Lambda<Unit> implements Function0<Unit> {
    /**
     * This is the fragment that serves as both the coroutine's lifecycle owner and the argument
     * passed to PowerNetScanLifecycleNav.
     */
    public final PowerNetScanFragment netScanFragment;
    @Override
    public final Unit invoke() {
        PowerNetScanFragment netScanFragment = this.netScanFragment;
        // launch returns at once, so this method returns Unit without waiting for the navigation
        // coroutine to finish or checking whether it failed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(netScanFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> PowerNetScanLifecycleNavKt.PowerNetScanLifecycleNav(netScanFragment, netScanFragment, continuation));
        return Unit.INSTANCE;
    }
    public NetScanAdCallback(PowerNetScanFragment fragment) {
        super(0);
        netScanFragment = fragment;
    }
}
