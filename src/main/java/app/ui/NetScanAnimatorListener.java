package app.ui;

import android.animation.Animator;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment;

/**
 * Only the end of the scan animation matters; the other callbacks just check their argument.
 */
public final class NetScanAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final PowerNetScanFragment fragment;

    public NetScanAnimatorListener(PowerNetScanFragment powerNetScanFragment) {
        this.fragment = powerNetScanFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        fc.k_2.e(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        fc.k_2.e(animator, "animator");
        int defaultIndex = PowerNetScanFragment.DEFAULT_INDEX;
        PowerNetScanFragment powerNetScanFragment = this.fragment;
        // The spin animator is stopped first so it does not keep running after navigation leaves
        // the screen.
        powerNetScanFragment.getSpinAnimator().cancel();
        // Navigation is launched on the fragment's lifecycle scope and not called directly from
        // the animator callback.
        tj.b(androidx.activity.p_2.h(powerNetScanFragment), null, new PowerNetScanNavigation(powerNetScanFragment, null, powerNetScanFragment), 3);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        fc.k_2.e(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        fc.k_2.e(animator, "animator");
    }
}
