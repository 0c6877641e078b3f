package effects;

import android.animation.ValueAnimator;

import com.fenvatra.tool.proxy.databinding.PowerNetDoBinding;

/**
 * Turns the net-do screen's scan icon with the animator's value (degrees). kind 1 is the scan icon
 * (icScan); other kinds leave the views alone.
 */
public final class BindingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PowerNetDoBinding binding;

    public BindingUpdateListener(int kind, PowerNetDoBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 1 does anything. The animated value must be a Float, or the cast throws.
        if (this.kind == 1) {
            this.binding.icScan.setRotation((Float) animation.getAnimatedValue());
        }
    }
}
