package app.ui

import android.animation.ValueAnimator
import app.databinding.FragmentConBinding

/**
 * Copies the animator's current value onto the view's rotation each frame; the animator must
 * produce Float values or the cast throws.
 */
class RotationUpdateListener(private val binding: FragmentConBinding) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        binding.rotatingView.rotation = animator.animatedValue as Float
    }
}
