package app.ui

import android.net.TrafficStats
import android.text.format.Formatter
import com.fenvatra.tool.proxy.databinding.ConnectBinding
import com.fenvatra.tool.proxy.main.fragment.PowerNetFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * While the scope is active, shows the download and upload speed every 500 ms,
 * computed from the change of the total rx/tx byte counters.
 */
internal suspend fun PowerNetFragment.powerNetTrafficUpdateLoop(
    scope: CoroutineScope,
    txCounter: Ref.LongRef,
    rxCounter: Ref.LongRef,
    connectBinding: ConnectBinding
) {
    while (scope.isActive) {
        val applicationInfo = requireActivity().applicationInfo
        val uidTxBytes = TrafficStats.getUidTxBytes(applicationInfo.uid)
        // A uid counter of -1 means no stats are available, so the reading falls back to 0;
        // otherwise the device-wide total is used, not the uid count.
        val totalTxBytes = if (uidTxBytes == -1L) {
            0L
        } else {
            TrafficStats.getTotalTxBytes()
        }
        val totalRxBytes = if (TrafficStats.getUidRxBytes(applicationInfo.uid) == -1L) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }
        // Deltas over one 500 ms tick, doubled to a per-second rate: 1,000,000 then 1,250,000
        // bytes shows 500,000 bytes/s.
        val txPerSecond = (totalTxBytes - txCounter.element) * 2
        val rxPerSecond = (totalRxBytes - rxCounter.element) * 2
        txCounter.element = totalTxBytes
        rxCounter.element = totalRxBytes
        // Views may only be touched on the main thread, whatever dispatcher the loop runs on.
        withContext(Dispatchers.Main) {
            connectBinding.tvDown.text = "${Formatter.formatFileSize(requireContext(), rxPerSecond)}/s"
            connectBinding.tvUp.text = "${Formatter.formatFileSize(requireContext(), txPerSecond)}/s"
        }
        delay(500L)
    }
}
