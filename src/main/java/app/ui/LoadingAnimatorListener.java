package app.ui;

import android.animation.Animator;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment;

/**
 * Only the end of the loading animation matters; the other callbacks just check their argument.
 */
public final class LoadingAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final PowerLoadingFragment fragment;

    public LoadingAnimatorListener(PowerLoadingFragment powerLoadingFragment) {
        this.fragment = powerLoadingFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        fc.k_2.e(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        fc.k_2.e(animator, "animator");
        PowerLoadingFragment powerLoadingFragment = this.fragment;
        // Navigation is launched on the lifecycle scope and not done inside the animator callback.
        tj.b(androidx.activity.p_2.h(powerLoadingFragment), null, new LoadingNavigation(powerLoadingFragment, null, powerLoadingFragment), 3);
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
