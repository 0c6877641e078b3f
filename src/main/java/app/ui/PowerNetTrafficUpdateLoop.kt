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
    intent: Ref.LongRef,
    previous: Ref.LongRef,
    holder: ConnectBinding
) {
    while (scope.isActive) {
        val applicationInfo = requireActivity().applicationInfo
        val intelliSenseCacheSizeInNumberOfEntries = TrafficStats.getUidTxBytes(applicationInfo.uid)
        // A uid counter of -1 means no stats are available, so the reading falls back to 0;
        // otherwise the device-wide total is used, not the uid count.
        val layoutInDp = if (intelliSenseCacheSizeInNumberOfEntries == -1L) {
            0L
        } else {
            TrafficStats.getTotalTxBytes()
        }
        val intelliSenseCacheHit = if (TrafficStats.getUidRxBytes(applicationInfo.uid) == -1L) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }
        // Deltas over one 500 ms tick, doubled to a per-second rate: 1,000,000 then 1,250,000
        // bytes shows 500,000 bytes/s.
        val children = (layoutInDp - intent.element) * 2
        val name = (intelliSenseCacheHit - previous.element) * 2
        intent.element = layoutInDp
        previous.element = intelliSenseCacheHit
        // Views may only be touched on the main thread, whatever dispatcher the loop runs on.
        withContext(Dispatchers.Main) {
            holder.tvDown.text = "${Formatter.formatFileSize(requireContext(), name)}/s"
            holder.tvUp.text = "${Formatter.formatFileSize(requireContext(), children)}/s"
        }
        delay(500L)
    }
}
