/*
 * Sets the scan icon's rotation, in degrees, to each animated value; the animator must emit Floats
 * or the cast throws.
 */
package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.databinding.PowerNetScanBinding

class NetScanRotationListener(private val binding: PowerNetScanBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.icScan.rotation = animation.animatedValue as Float

    }
}
