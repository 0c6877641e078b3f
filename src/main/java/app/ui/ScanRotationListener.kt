package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.databinding.PowerScanBinding

// Xoay ảnh trong PowerScanFragment theo animation
class ScanRotationListener(private val binding: PowerScanBinding) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Float values, or the cast throws on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Xoay ảnh theo giá trị animation
        binding.icScan.rotation = animation.animatedValue as Float
    }
}
