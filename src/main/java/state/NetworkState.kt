package state

/**
 * The VPN service's connection state, in the order the service reports it (ordinal 0 to 4).
 */
enum class NetworkState {
    /**
     * Keep this order, because ordinals 0 to 4 must match the states the service reports.
     */
    Idle,
    Connecting,
    Connected,
    Stopping,
    Stopped,
}
