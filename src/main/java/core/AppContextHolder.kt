package core

import android.app.Application
import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Holds the application, set by AdHelper.init when the app starts, for code that has no context of
 * its own.
 */
object AppContextHolder {
    /**
     * Reading this before AdHelper.init throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    @JvmStatic
    fun context(): Context = app

    /**
     * The remote config whose fetched values the app stores in its settings.
     */
    @JvmStatic
    fun getConfig() = Firebase.remoteConfig
}
