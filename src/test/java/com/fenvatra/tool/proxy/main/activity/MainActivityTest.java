/*
 * Starts MainActivity under Robolectric and checks its start-up: the remote config is fetched, its
 * defaults are written into AdStatistics and applied to the ad registry, and the server list,
 * fetched or already stored, becomes ProfileManager profiles. reset clears the stored stats, the
 * network state and the configFetched flag before each test so each start begins from nothing.
 */
package com.fenvatra.tool.proxy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.shadowsocks.database.ProfileManager;
import com.github.shadowsocks.database.Profile;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdRegistry;
import state.AppState;
import state.NetworkState;
import storage.AdStatistics;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void reset() {
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        AppState.state = NetworkState.Idle;
        AppState.configFetched.getValue().setValue(false);
    }

    /**
     * Profile names in the order ProfileManager returns them.
     */
    static List<String> profileNames() {
        List<String> names = new ArrayList<>();
        for (Profile profile : ProfileManager.getAllProfiles()) names.add(profile.name);
        return names;
    }

    @Test
    public void startUpFetchesTheConfigAndMakesProfilesOfItsServers() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Half a second of looper time lets the posted config work finish before the checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(AppState.configFetched.getValue().getValue());
        assertEquals(Arrays.asList("Server A", "Server B"), profileNames());
    }

    @Test
    public void configDefaultsFromTheXmlLandInSettings() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The server list is stored as one string; both servers of the config must be in it.
        String servers = AdStatistics.get("", "AD_SERVER_DATA");
        assertTrue(servers.contains("192.0.2.10") && servers.contains("192.0.2.20"));
        assertEquals("a", AdStatistics.get("", "aaa_c"));
        assertEquals(60L, (long) AdStatistics.get(0L, "stop_time"));
        assertEquals(3L, (long) AdStatistics.get(0L, "STOP_COUNT"));
        assertEquals("off", AdStatistics.get("", "AD_URL"));
        assertEquals("aa", AdStatistics.get("", "SHOW_SCAN"));
        // adConfigs_121 is stored and applied: totals and per-tag limits, ids and show switches.
        assertTrue(((String) AdStatistics.get("", "adConfigs")).contains("LoadingAdmob"));
        // Values parsed from adConfigs are stored as ints under their own keys.
        assertEquals(15, (int) AdStatistics.get(0, "DEFAULT_SHOW"));
        assertEquals(3, (int) AdStatistics.get(0, "ConnectAdmob_default_click"));
        assertEquals("ADMOB_CONNECT_UNIT_ID", AdRegistry.connectAdmob.adId);
    }

    @Test
    public void storedServerListBecomesProfilesWhenThereAreNone() {
        // A stored list whose entry is named by remarks; with only create() called, the profile
        // must already exist once onCreate returns.
        AdStatistics.put("[{\"remarks\":\"Stored\",\"server\":\"192.0.2.30\",\"password\":\"p\"}]", "AD_SERVER_DATA");
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(Arrays.asList("Stored"), profileNames());
    }
}
