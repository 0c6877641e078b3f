package app.ui;

import android.animation.ValueAnimator;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.ads.ADRepository;

@zb.e_2(c = "com.fenvatra.tool.proxy.main.fragment.PowerLoadingFragment$initView$2$invoke$lambda$1$$inlined$lifecycleNav$1$3$2", f = "PowerLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadingAdShowCoroutine extends zb.i_2 implements ec.p_2 {
    public final androidx.fragment.app.w_2 activity;
    public final ValueAnimator animator;

    public LoadingAdShowCoroutine(xb.d_2 continuation, androidx.fragment.app.w_2 activity, ValueAnimator valueAnimator) {
        super(2, continuation);
        this.activity = activity;
        this.animator = valueAnimator;
    }

    @Override
    public final xb.d_2<sb.l_2> a(Object obj, xb.d_2<?> continuation) {
        // Builds a fresh instance for each start, so the captured activity and animator are reused
        // and not copied.
        return (xb.d_2<sb.l_2>) (xb.d_2) new LoadingAdShowCoroutine(continuation, this.activity, this.animator);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadingAdShowCoroutine) (Object) a((kotlinx.coroutines.b0_2) obj, (xb.d_2) obj2)).c(sb.l_2.a);
    }

    @Override
    public final Object c(Object obj) {
        // Rethrows a failure passed in as the resume value before any side effect runs.
        fc.v_2.q(obj);
        ADRepository<i6.a_2> aDRepository = AdRegistry.loadingAdmob;
        androidx.fragment.app.w_2 activity = this.activity;
        fc.k_2.d(activity, "activity");
        // The activity is checked for null before it is handed to the ad repository.
        aDRepository.showInterstitial(activity, LoadingAdCallback.INSTANCE);
        // The animator is cancelled right after the show call is made, so the animation does not
        // keep running behind the ad.
        this.animator.cancel();
        return sb.l_2.a;
    }
}
