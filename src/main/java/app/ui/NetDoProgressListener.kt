package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerNetDoFragment
import com.fenvatra.tool.proxy.databinding.PowerNetDoBinding

// Cập nhật phần trăm tiến trình kiểm tra mạng cho PowerNetDoFragment
class NetDoProgressListener(
    private val fragment: PowerNetDoFragment,
    private val binding: PowerNetDoBinding
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Int values or the cast throws. Each frame stores the value on the
     * fragment, then writes the label, e.g. 42 gives the net_test text followed by "42%".
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Gán giá trị state theo animation
        fragment.progressPercent = animation.animatedValue as Int

        val label = fragment.getString(R.string.net_test)
        val progressText = label + fragment.progressPercent.toString() + "%"

        binding.tvScan.text = progressText
    }
}
