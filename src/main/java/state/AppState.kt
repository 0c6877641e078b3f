package state

import androidx.lifecycle.MutableLiveData

/**
 * State shared by the screens, the ad rules and the VPN connection for the life of the process.
 */
object AppState {
    /**
     * The VPN connection's current state. MainActivity writes it from the service callbacks before
     * its own LiveData, so readers outside the activity see the same value.
     */
    @JvmField
    @Volatile
    var state: NetworkState = NetworkState.Idle

    /**
     * Set once the service has reached Connected or Stopped after a start request; the loading
     * screen stops waiting when it turns true.
     */
    @JvmField
    @Volatile
    var isReady: Boolean = false

    /**
     * True from the VPN permission prompt until the prepare step runs after the prompt's result.
     */
    @JvmField
    var pendingStart: Boolean = false

    /**
     * True between a request to start the service and the next request to stop it.
     */
    @JvmField
    var vpnStarted: Boolean = false

    /**
     * Written by the net-scan screen and read once by the net screen: show the pending ad.
     */
    @JvmField
    var shouldShowAd: Boolean = false

    /**
     * Turns true each time the remote config has been fetched and its values stored; the home
     * screen then reloads its profile list.
     */
    @JvmField
    val configFetched: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }
}
