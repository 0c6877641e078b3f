package core

import android.util.Log
import timber.log.Timber

/**
 * Timber tree for the app: writes to logcat, leaving out verbose and debug lines unless the tag is
 * loggable at that level.
 */
class LogTree : Timber.DebugTree() {
    /**
     * Log.isLoggable rejects tags over 23 characters on older platform levels, hence take(23).
     * Info and above always pass.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean =
        priority > Log.DEBUG || Log.isLoggable((tag ?: "KeyProxy").take(23), priority)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t == null) {
            Log.println(priority, tag, message)
        } else {
            // The stack trace goes after a newline, so message and trace print as one entry.
            Log.println(priority, tag, message + '\n' + Log.getStackTraceString(t))
        }
    }
}
