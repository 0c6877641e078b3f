package app.ui;

import android.animation.ValueAnimator;

import com.google.android.gms.internal.ads.tj;
import com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment;

/**
 * Called with the loading ad result. The integer result is ignored; it only matters whether the
 * fragment is still attached.
 */
public final class LoadingAdResultHandler extends fc.l_2 implements ec.p_2 {
    public final ValueAnimator animator;
    public final PowerLoadingFragment fragment;

    public LoadingAdResultHandler(PowerLoadingFragment powerLoadingFragment, ValueAnimator valueAnimator) {
        super(2);
        this.fragment = powerLoadingFragment;
        this.animator = valueAnimator;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.b0_2 scope = (kotlinx.coroutines.b0_2) obj;
        ((Number) obj2).intValue();
        fc.k_2.e(scope, "$this$getAdResult");
        PowerLoadingFragment powerLoadingFragment = this.fragment;
        androidx.fragment.app.w_2 activity = powerLoadingFragment.g();
        if (activity != null) {
            ValueAnimator valueAnimator = this.animator;
            // The animator is paused, not cancelled, so LoadingAnimatorNavCoroutine can decide
            // what to do with it.
            valueAnimator.pause();
            tj.b(androidx.activity.p_2.h(powerLoadingFragment), null, new LoadingAnimatorNavCoroutine(powerLoadingFragment, null, activity, valueAnimator), 3);
        }
        return sb.l_2.a;
    }
}
