/*
 * An animator listener for the network scan screen. When its animation ends, it cancels the
 * fragment's spin animator and then launches PowerNetScanNavigation in the fragment's lifecycle
 * scope. The other three callbacks only check that their argument is non-null.
 */
package app.ui;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

public final class NetScanAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final PowerNetScanFragment fragment;

    public NetScanAnimatorListener(PowerNetScanFragment powerNetScanFragment) {
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // On Android, cancelling a running animator also reports an end, so a cancelled scan
        // animation still leads to navigation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        PowerNetScanFragment powerNetScanFragment = this.fragment;
        // The spin animator is cancelled before the navigation is launched, so it is already
        // stopped when PowerNetScanNavigation starts.
        powerNetScanFragment.getSpinAnimator().cancel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(powerNetScanFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new PowerNetScanNavigation(powerNetScanFragment, powerNetScanFragment).run(continuation));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
