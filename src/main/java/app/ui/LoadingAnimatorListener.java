/*
 * An animator listener for the loading screen that acts only when the animation ends: it launches
 * a LoadingNavigation run for the fragment in the fragment's lifecycle scope. The cancel, repeat
 * and start callbacks only check that their argument is non-null.
 */
package app.ui;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment;

public final class LoadingAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final PowerLoadingFragment fragment;

    public LoadingAnimatorListener(PowerLoadingFragment powerLoadingFragment) {
        this.fragment = powerLoadingFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // On Android, cancelling a running animator also reports an end, so a cancelled animation
        // still reaches this navigation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        PowerLoadingFragment powerLoadingFragment = this.fragment;
        // The fragment fills both LoadingNavigation constructor arguments. The job is tied to the
        // fragment's lifecycle and stops if the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(powerLoadingFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> new LoadingNavigation(powerLoadingFragment, powerLoadingFragment).run(continuation));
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
