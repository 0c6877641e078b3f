package storage

import android.content.Context
import android.content.SharedPreferences
import core.AppContextHolder

/**
 * Stored settings and ad counters, kept in SharedPreferences so they last across starts. A value is
 * read back as the type of the default it is asked for.
 */
object AdStatistics {
    /**
     * The preferences file, opened on first use with the application context.
     */
    @JvmField
    val statsLazy: Lazy<SharedPreferences> = lazy {
        // The context is only needed on first use, when the file is opened.
        AppContextHolder.context().getSharedPreferences("ad_statistics", Context.MODE_PRIVATE)
    }

    /**
     * The value stored under key, or default when nothing (or a value of another kind) is stored.
     */
    @JvmStatic
    fun <T> get(default: T, key: String): T = readValue(statsLazy.value, default, key)

    /**
     * Stores value under key; null removes the key.
     */
    @JvmStatic
    fun put(value: Any?, key: String) = writeValue(statsLazy.value, value, key)

    @Suppress("UNCHECKED_CAST")
    internal fun <T> readValue(prefs: SharedPreferences, default: T, key: String): T {
        // A missing key returns default without any conversion.
        val stored = prefs.all[key] ?: return default
        // Numbers convert between Int, Long and Float: a stored Long 5 read with default 0 gives
        // Int 5, and a stored Float 3.9 read as Int gives 3.
        val value: Any? = when (default) {
            is Int -> (stored as? Number)?.toInt()
            is Long -> (stored as? Number)?.toLong()
            is Float -> (stored as? Number)?.toFloat()
            is Boolean -> stored as? Boolean
            is String -> stored as? String
            else -> stored
        }
        // The cast is unchecked. A stored value of another kind gives null above and falls back to
        // default.
        return (value ?: default) as T
    }

    internal fun writeValue(prefs: SharedPreferences, value: Any?, key: String) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but the new value can be read at once.
        editor.apply()
    }
}
