/*
 * An animator listener bound to one PowerScanFragment. When the animation ends, the spinner is
 * cancelled and the next step runs as a coroutine tied to the fragment's lifecycle, so it stops if
 * that lifecycle is destroyed. The start, repeat and cancel callbacks do nothing except check that
 * their argument is not null.
 */
package app.ui;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener whose only real work is at animation end. It stops the fragment's spin animator and
 * then launches PowerScanLifecycleNav in the fragment's lifecycle scope.
 */
public final class PowerScanAnimatorListener implements Animator.AnimatorListener {
    public final PowerScanFragment scanFragment;
    @Override
    public final void onAnimationEnd(Animator animator) {
        // checkNotNullParameter throws if the framework ever passes a null animator, and then
        // nothing below runs.
        Intrinsics.checkNotNullParameter(animator, "animator");
        PowerScanFragment scanFragment = this.scanFragment;
        // The cancel runs at once, before the launch, so the spinner is already stopped when
        // PowerScanLifecycleNav begins.
        scanFragment.getSpinAnimator().cancel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scanFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> PowerScanLifecycleNavKt.PowerScanLifecycleNav(scanFragment, scanFragment, continuation));
    }
    public PowerScanAnimatorListener(PowerScanFragment fragment) {
        scanFragment = fragment;
    }
    /**
     * Cancelling an animator is not handled here, so only onAnimationEnd leads to navigation.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
