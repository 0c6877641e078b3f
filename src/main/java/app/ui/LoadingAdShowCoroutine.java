/*
 * A suspend block for the loading screen. It shows the loading interstitial on the captured
 * activity with AdClosedCallback, then cancels the loading animator. create builds a fresh copy
 * with the same activity and animator for each start, and invoke creates and runs it at once. The
 * body has no suspension point, so it finishes in a single invokeSuspend call.
 */
package app.ui;

import android.animation.ValueAnimator;

import app.ads.AdRegistry;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment$initView$2$invoke$lambda$1$$inlined$lifecycleNav$1$3$2", f = "PowerLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadingAdShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final androidx.fragment.app.FragmentActivity activity;
    public final ValueAnimator animator;

    public LoadingAdShowCoroutine(kotlin.coroutines.Continuation continuation, androidx.fragment.app.FragmentActivity activity, ValueAnimator valueAnimator) {
        super(2, continuation);
        this.activity = activity;
        this.animator = valueAnimator;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadingAdShowCoroutine(continuation, this.activity, this.animator);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((LoadingAdShowCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if the coroutine is resumed with a failure instead of Unit.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.fragment.app.FragmentActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity");
        // The ad call comes before cancel, so the animation is still on screen when the ad request
        // begins.
        AdRegistry.loadingAdmob.showInterstitial(activity, AdClosedCallback.INSTANCE);
        // If the animator is running, cancel reports onAnimationCancel and then onAnimationEnd to
        // its listeners, so any end listener on it also runs.
        this.animator.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
