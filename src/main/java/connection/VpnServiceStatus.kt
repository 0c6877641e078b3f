package connection

/**
 * What the VPN service reports when a connection to it is made: its state as the ordinal of
 * state.NetworkState.
 */
class VpnServiceStatus(val state: Int)
