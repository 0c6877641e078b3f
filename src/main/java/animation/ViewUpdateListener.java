package animation;

import android.animation.ValueAnimator;

import com.fenvatra.tool.proxy.databinding.PowerLoadingBinding;

/**
 * Turns the loading screen's spinner with the animator's value (degrees). kind 1 is the spinner
 * (ivLoading); other kinds leave the views alone.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PowerLoadingBinding binding;

    public ViewUpdateListener(int kind, PowerLoadingBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 1 changes a view. The animated value must be a Float, or the cast throws.
        if (this.kind == 1) {
            this.binding.ivLoading.setRotation((Float) animation.getAnimatedValue());
        }
    }
}
