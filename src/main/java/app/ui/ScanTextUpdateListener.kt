/*
 * Shows scan progress: each animated Int is stored in the fragment's scanStep and shown as the
 * scan message, the number and a percent sign, e.g. 42 ends with "42%".
 */
package app.ui

import android.animation.ValueAnimator
import com.fenvatra.tool.proxy.R
import com.fenvatra.tool.proxy.databinding.PowerNetScanBinding
import com.fenvatra.tool.proxy.main.fragment.PowerNetScanFragment

class ScanTextUpdateListener(
    val fragment: PowerNetScanFragment,
    private val binding: PowerNetScanBinding,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.scanStep = animation.animatedValue as Int
        binding.tvScan.text = fragment.getString(R.string.scan_msg) + fragment.scanStep + "%"
    }
}
