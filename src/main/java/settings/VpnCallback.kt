package settings

import preference.CacheManager

/**
 * Told of every change in the public settings store (see CacheManager.publicStore).
 */
interface VpnCallback {
    /**
     * key names the changed setting. PublicStore always passes a non-null key.
     */
    fun onServiceModeChanged(store: CacheManager.PublicStore, key: String?)
}
