package preference

import com.github.shadowsocks.database.KeyValuePairDao
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.KeyValuePair
import settings.VpnCallback
import java.nio.ByteBuffer

/**
 * The VPN settings, kept in the core's key/value table so they last across starts.
 */
object CacheManager {
    /**
     * Created on first use, so the database is not touched until a setting is read or written.
     */
    val publicStore: PublicStore by lazy { PublicStore(PrivateDatabase.Companion.getKvPairDao()) }

    /**
     * Whether the VPN may start before the user unlocks the device.
     */
    val directBootAware: Boolean
        get() = publicStore.getBoolean("directBootAware") == true

    /**
     * "vpn" (the default) runs a VPN, which needs the user's VPN permission; another mode does not.
     */
    val serviceMode: String
        get() = publicStore.getString("serviceMode") ?: "vpn"

    /**
     * Id of the profile the service starts with.
     */
    var profileId: Long
        get() = publicStore.getLong("profileId") ?: 0L
        set(value) = publicStore.putLong("profileId", value)

    /**
     * Typed access to the key/value pairs; each write tells the registered listeners its key.
     */
    class PublicStore(val dao: KeyValuePairDao) {
        // Keeps insertion order, and a listener added twice is held only once.
        private val listeners = LinkedHashSet<VpnCallback>()

        // A pair stored under another type reads as null, so the getters above fall back to false,
        // "vpn" or 0.
        fun getBoolean(key: String): Boolean? = dao.get(key)?.takeIf { it.valueType == TYPE_BOOLEAN }?.boolean

        fun getLong(key: String): Long? = dao.get(key)?.takeIf { it.valueType == TYPE_LONG }?.long

        fun getString(key: String): String? = dao.get(key)?.takeIf { it.valueType == TYPE_STRING }?.string

        // Stored as 8 big-endian bytes, e.g. 1 becomes 00 00 00 00 00 00 00 01.
        fun putLong(key: String, value: Long) =
            put(key, TYPE_LONG, ByteBuffer.allocate(8).putLong(value).array())

        private fun put(key: String, type: Int, bytes: ByteArray) {
            val pair = KeyValuePair()
            pair.key = key
            pair.valueType = type
            pair.value = bytes
            // The write comes before the notice, so listeners read the new value.
            dao.put(pair)
            notifyChanged(key)
        }

        fun registerChangeListener(listener: VpnCallback) {
            listeners.add(listener)
        }

        fun unregisterChangeListener(listener: VpnCallback) {
            listeners.remove(listener)
        }

        fun notifyChanged(key: String) {
            // Iterates over a copy, so a listener may unregister itself while being told.
            for (listener in listeners.toList()) listener.onServiceModeChanged(this, key)
        }
    }

    private const val TYPE_BOOLEAN = 1
    private const val TYPE_LONG = 4
    private const val TYPE_STRING = 5
}
