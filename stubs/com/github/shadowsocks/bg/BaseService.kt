// Stand-in for the VPN core library's service (com.github.shadowsocks.bg.BaseService and its VpnService), which is not served here.
// No tunnel is opened: a start moves the state Connecting -> Connected and a stop Stopping -> Stopped, reported to the
// app's connection.VpnServiceManager.Callback on the main thread as the real service reports them, with traffic
// figures read from android.net.TrafficStats.
package com.github.shadowsocks.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.database.Profile
import connection.VpnServiceManager
import connection.VpnServiceStatus
import connection.VpnStats
import preference.CacheManager
import state.NetworkState

/**
 * The VPN service, in this process. Every report runs on the main looper. Like the real service it
 * listens for the package's RELOAD broadcast, which switches it to the selected profile.
 */
object BaseService {
    private const val ACTION_RELOAD = "com.github.shadowsocks.RELOAD"

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val callbacks = LinkedHashMap<VpnServiceManager.Callback, Runnable?>()
    private var appContext: Context? = null

    var state = NetworkState.Idle
        private set

    /**
     * The profile the service runs with, or null when it is not running.
     */
    var profile: Profile? = null
        private set

    fun register(context: Context, callback: VpnServiceManager.Callback) {
        handler.post {
            val app = context.applicationContext
            if (app !== appContext) {
                // A new application is a new process: the service starts over, stopped and with no
                // listeners.
                for (ticker in callbacks.values) ticker?.let { handler.removeCallbacks(it) }
                callbacks.clear()
                state = NetworkState.Idle
                profile = null
                appContext = app
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) = reload()
                }
                ContextCompat.registerReceiver(app, receiver, IntentFilter(ACTION_RELOAD), ContextCompat.RECEIVER_NOT_EXPORTED)
            }
            if (callbacks.containsKey(callback)) return@post
            callbacks[callback] = null
            callback.onConnected()
            callback.onServiceStatus(VpnServiceStatus(state.ordinal))
        }
    }

    fun unregister(callback: VpnServiceManager.Callback) {
        handler.post {
            callbacks.remove(callback)?.let { handler.removeCallbacks(it) }
        }
    }

    /**
     * Sends the callback the traffic every timeoutMs while the service is connected; 0 stops it.
     */
    fun listenForBandwidth(callback: VpnServiceManager.Callback, timeoutMs: Long) {
        handler.post {
            if (!callbacks.containsKey(callback)) return@post
            callbacks[callback]?.let { handler.removeCallbacks(it) }
            callbacks[callback] = if (timeoutMs > 0) TrafficTicker(callback, timeoutMs).also { handler.post(it) } else null
        }
    }

    /**
     * Starts with the stored profile of that id, or the first stored profile when it is gone.
     */
    fun start(profileId: Long) {
        handler.post {
            if (state == NetworkState.Connecting || state == NetworkState.Connected) return@post
            changeState(NetworkState.Connecting, null)
            connectWith(profileId)
        }
    }

    private fun connectWith(profileId: Long) {
        val selected = ProfileManager.getProfile(profileId) ?: ProfileManager.getAllProfiles().firstOrNull()
        handler.post {
            if (state != NetworkState.Connecting) return@post
            // The connect never fails on the network here; only a missing profile stops it, while
            // the real service can fail while starting its tunnel.
            if (selected == null) {
                changeState(NetworkState.Stopped, "No server to connect to")
            } else {
                profile = selected
                changeState(NetworkState.Connected, null)
            }
        }
    }

    /**
     * A running service restarts with the selected profile (Stopping, Connecting, Connected); a
     * stopped one starts with it.
     */
    private fun reload() {
        when (state) {
            NetworkState.Connected -> {
                changeState(NetworkState.Stopping, null)
                handler.post {
                    if (state != NetworkState.Stopping) return@post
                    changeState(NetworkState.Connecting, null)
                    connectWith(CacheManager.profileId)
                }
            }
            NetworkState.Idle, NetworkState.Stopped -> start(CacheManager.profileId)
            else -> Unit
        }
    }

    fun stop() {
        handler.post {
            if (state != NetworkState.Connecting && state != NetworkState.Connected) return@post
            changeState(NetworkState.Stopping, null)
            handler.post {
                if (state != NetworkState.Stopping) return@post
                profile = null
                changeState(NetworkState.Stopped, null)
            }
        }
    }

    private fun changeState(newState: NetworkState, msg: String?) {
        state = newState
        for (callback in callbacks.keys.toList()) callback.onStateChanged(newState, msg)
    }

    private class TrafficTicker(
        private val callback: VpnServiceManager.Callback,
        private val timeoutMs: Long,
    ) : Runnable {
        private var lastTx = -1L
        private var lastRx = -1L
        private var lastTime = 0L

        override fun run() {
            if (state == NetworkState.Connected) {
                // These are the whole app's uid counters, so the rates count any traffic of the
                // app, unlike the real service, which counts the tunnel's own traffic.
                val uid = Process.myUid()
                val tx = TrafficStats.getUidTxBytes(uid).coerceAtLeast(0L)
                val rx = TrafficStats.getUidRxBytes(uid).coerceAtLeast(0L)
                val now = SystemClock.elapsedRealtime()
                val elapsed = (now - lastTime).coerceAtLeast(1L)
                val txRate = if (lastTx < 0) 0L else (tx - lastTx).coerceAtLeast(0L) * 1000 / elapsed
                val rxRate = if (lastRx < 0) 0L else (rx - lastRx).coerceAtLeast(0L) * 1000 / elapsed
                lastTx = tx
                lastRx = rx
                lastTime = now
                callback.onStatsUpdate(VpnStats(txRate, rxRate, tx, rx))
            } else {
                lastTx = -1L
                lastRx = -1L
            }
            handler.postDelayed(this, timeoutMs)
        }
    }
}
