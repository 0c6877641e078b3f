/*
 * Scales the VPN fragment's imageState equally on both axes to each frame's animated value, so 1.0
 * is natural size and 0.5 is half size; the animator must produce Float values.
 */
package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment

class VpnScaleListener(
    private val fragment: PowerVPNFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        with(fragment.binding) {
            imageState.scaleY = value
            imageState.scaleX = value
        }
    }
}
