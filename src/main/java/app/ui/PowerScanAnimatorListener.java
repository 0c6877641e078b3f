package app.ui;

import android.animation.Animator;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment;
import app.ads.util.Intrinsics;

/**
 * Listener whose only real work is at animation end. It stops the fragment's spin animator and
 * then passes a PowerScanLifecycleNav to tj.b.
 */
public final class PowerScanAnimatorListener implements Animator.AnimatorListener {
    public final PowerScanFragment scanFragment;
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.e(animator, "animator");
        int DEFAULT_INDEX = PowerScanFragment.DEFAULT_INDEX;
        PowerScanFragment scanFragment = this.scanFragment;
        // The spin animator is cancelled before the follow-up step is queued.
        scanFragment.getSpinAnimator().cancel();
        tj.b(androidx.activity.p_2.h(scanFragment), null, new PowerScanLifecycleNav(scanFragment, null, scanFragment), 3);
    }
    public PowerScanAnimatorListener(PowerScanFragment fragment) {
        scanFragment = fragment;
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.e(animator, "animator");
    }
    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.e(animator, "animator");
    }
    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.e(animator, "animator");
    }
}
