package connection

import android.content.Context
import com.github.shadowsocks.bg.BaseService
import state.AppState
import state.NetworkState

/**
 * The app's connection to the VPN service: once connected, the callback hears the service's state
 * changes and, while bandwidthTimeout is above 0, its traffic every bandwidthTimeout ms.
 */
class VpnServiceManager {
    interface Callback {
        /** The connection to the service is made. */
        fun onConnected()

        /** The service went away on its own; the connection is gone. */
        fun onDisconnected()

        fun onStateChanged(state: NetworkState, msg: String?)

        /** The service's status, given once right after the connection is made. */
        fun onServiceStatus(status: VpnServiceStatus)

        fun onStatsUpdate(stats: VpnStats)

        /** The service died and the connection should be made again. */
        fun rebindService()
    }

    /**
     * Null while not connected; connect and disconnect both check it, so repeated calls do
     * nothing.
     */
    private var callback: Callback? = null

    /**
     * Passes every report on to the callback; a start request is marked ready for the loading
     * screen once it has ended in Connected or Stopped.
     */
    private val relay = object : Callback {
        override fun onConnected() {
            callback?.onConnected()
        }

        override fun onDisconnected() {
            callback?.onDisconnected()
        }

        override fun onStateChanged(state: NetworkState, msg: String?) {
            // isReady is set before the callback runs, so the callback already sees it.
            if (state == NetworkState.Connected || state == NetworkState.Stopped) AppState.isReady = true
            callback?.onStateChanged(state, msg)
        }

        override fun onServiceStatus(status: VpnServiceStatus) {
            callback?.onServiceStatus(status)
        }

        override fun onStatsUpdate(stats: VpnStats) {
            callback?.onStatsUpdate(stats)
        }

        override fun rebindService() {
            callback?.rebindService()
        }
    }

    /**
     * Interval of the traffic updates in ms; 0 stops them.
     */
    var bandwidthTimeout = 0L
        set(value) {
            field = value
            // Applied at once only while connected; otherwise connect applies it.
            if (callback != null) BaseService.listenForBandwidth(relay, value)
        }

    fun connect(context: Context, callback: Callback) {
        // A second connect without a disconnect keeps the first connection.
        if (this.callback != null) return
        this.callback = callback
        // Registered with relay, not the callback, so disconnect unregisters the same object and
        // the callback can be swapped by clearing the field.
        BaseService.register(context, relay)
        // A timeout of 0 or below sets up no traffic updates at connect.
        if (bandwidthTimeout > 0) BaseService.listenForBandwidth(relay, bandwidthTimeout)
    }

    fun disconnect(context: Context) {
        if (callback == null) return
        // Unregistered before the callback is cleared, so reports that arrive meanwhile still have
        // a target.
        BaseService.unregister(relay)
        callback = null
    }
}
