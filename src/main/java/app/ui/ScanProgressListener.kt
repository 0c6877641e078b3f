/*
 * Mirrors each animation frame's integer value into the fragment's scanStep and shows it as a
 * percentage after the scan message.
 */
package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.main.fragment.PowerScanFragment
import com.fenvatra.tool.proxy.databinding.PowerScanBinding

// Cập nhật phần trăm tiến trình quét cho PowerScanFragment
class ScanProgressListener(
    private val fragment: PowerScanFragment,
    private val binding: PowerScanBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an int-valued animator; float values would throw ClassCastException
        // here.
        fragment.scanStep = animation.animatedValue as Int
        // For a frame value of 42, the text becomes the scan message followed by "42%".
        binding.tvScan.text = fragment.getString(R.string.scan_msg) + fragment.scanStep.toString() + "%"
    }
}
