/*
 * Keeps the system's current default network in a volatile field that connectivity callbacks
 * update once start() has registered them. Later calls to start() return at once.
 */
package utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import core.AppContextHolder

/**
 * Follows the system's default network from start() on.
 */
object DefaultNetworkListener {
    /**
     * The current default network, or null while there is none.
     */
    @Volatile
    var network: Network? = null
        private set

    private var started = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            this@DefaultNetworkListener.network = network
        }

        override fun onLost(network: Network) {
            // The loss of some other network leaves the current one in place.
            if (this@DefaultNetworkListener.network == network) this@DefaultNetworkListener.network = null
        }
    }

    fun start() {
        if (started) return
        val connectivity = AppContextHolder.context().getSystemService(ConnectivityManager::class.java) ?: return
        // Before Android N there is no default-network callback, so a plain network request with
        // default capabilities is registered instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivity.registerDefaultNetworkCallback(callback)
        } else {
            connectivity.requestNetwork(NetworkRequest.Builder().build(), callback)
        }
        started = true
    }
}
