/*
 * Copies each animated value into the scan icon's rotation; the animator must produce Float
 * values.
 */
package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.databinding.PowerConBinding

class ConRotationListener(private val binding: PowerConBinding) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        binding.icScan.rotation = animator.animatedValue as Float
    }
}
