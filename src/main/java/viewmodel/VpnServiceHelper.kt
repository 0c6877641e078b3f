package viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingModel
import com.fenvatra.tool.proxy.model.ErrorModel
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.database.Profile
import core.AdHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import preference.CacheManager

/**
 * The VPN screens' view model: the stored server profiles, the one selected, and the server list
 * from settings (AD_SERVER_DATA) turned into profiles.
 *
 * The server list is SIP008 JSON, either the whole document or its servers array:
 * {"version": 1, "servers": [{"remarks": "name", "server": "host", "server_port": 8388,
 * "password": "secret", "method": "aes-256-gcm", "icon": "image url"}]}; remarks, icon, port and
 * method may be left out.
 */
class VpnServiceHelper : BaseViewModel(), LoadingModel {
    /**
     * The selected profile, shown on the home screen.
     */
    @JvmField
    val selectedProfile: Lazy<MutableLiveData<Profile>> = lazy { MutableLiveData<Profile>() }

    /**
     * The stored profiles in id order, with the selected one marked (its O flag); a selection that
     * is no longer stored falls back to the default, the first profile.
     */
    fun loadProfiles(): ArrayList<Profile> {
        val profiles = ArrayList(ProfileManager.getAllProfiles())
        // A selection with no matching stored profile falls back to the first profile. With no
        // profiles stored, nothing is selected.
        if (profiles.none { it.id == CacheManager.profileId }) selectDefault()
        // Read again after the fallback, since selectDefault may have changed it.
        val selectedId = CacheManager.profileId
        for (profile in profiles) {
            profile.selected = profile.id == selectedId
            // Posted later when called off the main thread.
            if (profile.selected) setValue(selectedProfile.value, profile)
        }
        return profiles
    }

    /**
     * Replaces the stored profiles with the servers in data. Empty data changes nothing; data that
     * cannot be read is reported as an ErrorModel and changes nothing.
     */
    fun loadServerData(data: String) {
        if (data.isBlank()) return
        val servers = try {
            parseServers(data)
        } catch (e: JSONException) {
            setValue(stateLiveData.value, ErrorModel("Server list unreadable: ${e.message}"))
            return
        }
        // An empty list keeps the old profiles, so the list is never replaced by nothing.
        if (servers.isEmpty()) return
        // Cleared only after the whole list has parsed, so one bad entry leaves the old profiles
        // intact.
        ProfileManager.clear()
        for (server in servers) ProfileManager.createProfile(server)
        // Marks the selection again. An id that is gone after the replace falls back to the first
        // new profile.
        loadProfiles()
    }

    /**
     * The loading screen's quick start: connect with the selected profile at once.
     */
    override fun initialize() {
        // Makes the selection point at a stored profile before the service starts.
        onConnectRequested()
        AdHelper.startService()
    }

    private fun parseServers(data: String): List<Profile> {
        val trimmed = data.trim()
        // A leading [ means the bare servers array. Otherwise the servers key is required, and a
        // missing one throws.
        val array = if (trimmed.startsWith("[")) JSONArray(trimmed) else JSONObject(trimmed).getJSONArray("servers")
        val servers = ArrayList<Profile>()
        for (i in 0 until array.length()) {
            val json = array.getJSONObject(i)
            val profile = Profile()
            // server and password are required. A missing one throws JSONException, which rejects
            // the whole list.
            profile.host = json.getString("server")
            // A missing port or method keeps Profile's defaults, and missing remarks use the host
            // as the name.
            profile.remotePort = json.optInt("server_port", profile.remotePort)
            profile.password = json.getString("password")
            profile.method = json.optString("method", profile.method)
            profile.name = json.optString("remarks", profile.host)
            profile.icon = json.optString("icon", "")
            servers.add(profile)
        }
        return servers
    }

    private fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        // LiveData.setValue must run on the main thread; on other threads postValue delivers the
        // value later.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    companion object {
        /**
         * Selects the default profile, the first stored one.
         */
        @JvmStatic
        fun selectDefault() {
            // With no stored profiles the selection stays unchanged.
            ProfileManager.getAllProfiles().firstOrNull()?.let { AdHelper.setProfileId(it.id) }
        }

        /**
         * Before a connection starts: a selection that is not stored falls back to the default.
         */
        @JvmStatic
        fun onConnectRequested() {
            if (ProfileManager.getProfile(CacheManager.profileId) == null) selectDefault()
        }
    }
}
