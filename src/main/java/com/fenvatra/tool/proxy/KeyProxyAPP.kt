/*
 * Sets up the whole process when the app starts. It stores the singleton, gives each secondary
 * process its own WebView data directory, and initializes AdHelper. It then moves old config and
 * rules files, plants logging and starts the network listener once the user is unlocked. It
 * recopies the bundled ACL files after an app update, stores device identifiers once, and
 * configures Firebase Remote Config. WorkManager takes its configuration from AdHelper, and
 * configuration changes re-run AdHelper.refreshConfiguration.
 */
package com.fenvatra.tool.proxy

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration as WorkConfiguration

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.fenvatra.tool.proxy.main.activity.MainActivity

import core.AdHelper
import core.LogTree

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID

import preference.CacheManager

import storage.cloudDB

import timber.log.Timber

import utils.DefaultNetworkListener

class KeyProxyAPP : Application(), WorkConfiguration.Provider {
    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: KeyProxyAPP
    }

    private val adHelper = AdHelper

    override fun onCreate() {
        super.onCreate()

        instance = this
        // On API 28+ processes may not share a WebView data directory, so each non-main process
        // gets its own suffix; this must happen before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Called before any other AdHelper member is read below.
        AdHelper.init(this, MainActivity::class)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AdHelper.deviceStorage.moveDatabaseFrom(this, "config.db")
            // move the user's custom rules file to its new location
            val oldRules = File(noBackupFilesDir, "custom-rules-user" + ".acl")
            // The contents are copied and the old file is deleted, so this runs once; a missing or
            // unreadable file is skipped.
            if (oldRules.canRead()) {
                com.github.shadowsocks.acl.Acl.getFile("custom-rules-user").writeText(oldRules.readText())
                oldRules.delete()
            }
        }

        System.setProperty("kotlinx.coroutines.debug", "on")

        Timber.plant(LogTree())

        // The listener starts only when the settings are direct-boot aware and the user has
        // unlocked the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && CacheManager.directBootAware &&
            AdHelper.userManager.isUserUnlocked
        ) {
            DefaultNetworkListener.start()
        }
        // copy the bundled ACL files again whenever the app has been updated
        val storedUpdateTime = CacheManager.publicStore.dao.get("assetUpdateTime")?.long ?: -1L
        if (storedUpdateTime != AdHelper.packageInfo.lastUpdateTime) {
            try {
                // Each file under assets/acl overwrites the file of the same name in
                // noBackupFilesDir.
                for (path in assets.list("acl")!!) {
                    assets.open("acl/$path").use { source ->
                        FileOutputStream(File(AdHelper.deviceStorage.noBackupFilesDir, path)).use { out ->
                            source.copyTo(
                                out
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                // The failure is only logged; the timestamp below is still saved, so the copy is
                // not tried again until the next update.
                Timber.e(e)
            }
            val lastUpdateTime = AdHelper.packageInfo.lastUpdateTime
            val pair = com.github.shadowsocks.database.KeyValuePair()
            pair.key = "assetUpdateTime"
            pair.valueType = 4
            // ByteBuffer writes the long as 8 big-endian bytes.
            pair.value = ByteBuffer.allocate(8).putLong(lastUpdateTime).array()
            CacheManager.publicStore.dao.put(pair)
            // Called after put so listeners read the new value.
            CacheManager.publicStore.notifyChanged("assetUpdateTime")
        }
        AdHelper.refreshConfiguration()
        // Stored only while the saved value is empty, so the first value written is kept on later
        // launches.
        if (cloudDB.getString("", "ANDROID_ID").isEmpty()) {
            cloudDB.putString(
                Settings.System.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                ), "ANDROID_ID"
            )
        }
        // The random UUID is created once and then reused on every launch.
        if (cloudDB.getString("", "UU_ID").isEmpty()) {
            cloudDB.putString(
                UUID.randomUUID().toString(), "UU_ID"
            )
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        FirebaseApp.initializeApp(this)
        // Remote Config fetches at most once per 1200 seconds (20 minutes).
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 1200
        })
        // These resource defaults apply until a fetch succeeds.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.release_config)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {}
        })
    }

    /**
     * WorkManager reads this when it initializes on demand.
     */
    override val workManagerConfiguration: WorkConfiguration
        get() = adHelper.workManagerConfiguration

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes re-run the same refresh that onCreate runs.
        AdHelper.refreshConfiguration()
    }
}
