package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.databinding.PowerConBinding
import com.fenvatra.tool.proxy.main.fragment.PowerConFragment

/**
 * Mirrors the animated percentage into the fragment's progressPercent so a later animation can
 * resume from it.
 */
class ProgressTextUpdateListener(
    private val fragment: PowerConFragment,
    private val binding: PowerConBinding,
    private val message: String
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must be set up with Int values; for message "Connecting " and value 42 the
        // text reads "Connecting 42%".
        val percent = animator.animatedValue as Int
        fragment.progressPercent = percent
        binding.tvScan.text = message + percent + "%"
    }
}
