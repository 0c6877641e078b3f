/*
 * Receives a scope and an ad result for the loading screen. If the fragment is still attached, it
 * pauses the loading animator. It then launches, in the fragment's lifecycle scope, the coroutine
 * that carries on with the fragment, activity and animator. A detached fragment does nothing.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment;

public final class LoadingAdResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ValueAnimator animator;
    public final PowerLoadingFragment fragment;

    public LoadingAdResultHandler(PowerLoadingFragment powerLoadingFragment, ValueAnimator valueAnimator) {
        super(2);
        this.fragment = powerLoadingFragment;
        this.animator = valueAnimator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$getAdResult");
        PowerLoadingFragment powerLoadingFragment = this.fragment;
        // The activity is read once, so the coroutine receives the same instance that was checked
        // for null.
        androidx.fragment.app.FragmentActivity activity = powerLoadingFragment.getActivity();
        if (activity != null) {
            ValueAnimator valueAnimator = this.animator;
            // Pausing, unlike cancel or end, does not call onAnimationEnd, so any end listener on
            // this animator stays unfired for now.
            valueAnimator.pause();
            // The launched job belongs to the fragment's lifecycle and is cancelled if that
            // lifecycle is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(powerLoadingFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> LoadingAnimatorNavCoroutineKt.LoadingAnimatorNavCoroutine(powerLoadingFragment, activity, valueAnimator, continuation));
        }
        return kotlin.Unit.INSTANCE;
    }
}
