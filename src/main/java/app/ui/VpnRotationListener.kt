/*
 * Rotates the VPN fragment's stateCircle to each frame's animated value in degrees; the animator
 * must produce Float values or the cast fails.
 */
package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment

class VpnRotationListener(
    private val fragment: PowerVPNFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        with(fragment.binding) {
            stateCircle.rotation = value
        }
    }
}
