package storage

import android.content.Context
import android.content.SharedPreferences
import core.AppContextHolder

/**
 * The device ids (ANDROID_ID, UU_ID), kept in their own SharedPreferences file across starts.
 */
object cloudDB {
    /**
     * A separate file from ad_statistics.
     */
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.context().getSharedPreferences("cloud_db", Context.MODE_PRIVATE)
    }

    /**
     * Follows the AdStatistics conversion rules: a stored non-string value reads as default.
     */
    fun getString(default: String, key: String): String = AdStatistics.readValue(prefs, default, key)

    /**
     * Stores value under key; null removes the key.
     */
    fun putString(value: String?, key: String) = AdStatistics.writeValue(prefs, value, key)
}
