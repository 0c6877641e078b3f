package connection

/**
 * Traffic figures the VPN service reports: bytes per second and bytes in total, sent and received.
 */
class VpnStats(val txRate: Long, val rxRate: Long, val txTotal: Long, val rxTotal: Long)
