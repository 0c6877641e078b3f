package com.fenvatra.tool.proxy.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.TrafficStats;
import android.net.VpnService;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.ads.ADRepository;
import common.ClickDebounce;
import state.AppState;
import state.NetworkState;
import storage.AdStatistics;

/**
 * Issue 9, jobs 1 and 2 through MainActivity: the net icon (with and without the scan flow), the
 * speeds on the net screen, and the home menu (privacy, rate, share, the gif link).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetAndMenuTest.UidTrafficStats.class)
public class NetAndMenuTest {

    /** Per-uid counters supported (Robolectric's own say -1, which the screen reads as 0 B/s). */
    @Implements(TrafficStats.class)
    public static class UidTrafficStats extends ShadowTrafficStats {
        /**
         * Return 0 rather than -1, so the screen treats per-uid counters as supported and takes
         * its speeds from the totals set below.
         */
        @Implementation
        protected static long getUidRxBytes(int uid) {
            return 0L;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return 0L;
        }
    }

    private MainActivity activity;
    private final List<Integer> visited = new ArrayList<>();

    @Before
    public void setUp() {
        ClickDebounce.getLastClickTimes().clear();
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        AppState.state = NetworkState.Idle;
        FragmentFlags.netClickPending = false;
        FragmentFlags.connectPending = false;
        for (ADRepository<?> repo : AdRegistry.getRepositories()) {
            repo.cachedAd = null;
            repo.preloadedAd = null;
            repo.shown = false;
        }
        // Total byte counts from an earlier test must not leak into this test's baseline.
        ShadowTrafficStats.restoreDefaults();
        ShadowVpnService.setPrepareResult(null);
        // Frames run freely unless a test pauses them. tearDown unpauses them again.
        ShadowChoreographer.setPaused(false);
    }

    @After
    public void tearDown() {
        ShadowVpnService.setPrepareResult(null);
        ShadowChoreographer.setPaused(false);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1_000);
        // The loading screen may take up to 60 × 500 ms = 30 s of looper time to reach home.
        for (int i = 0; i < 60 && destination() != R.id.fragment_vpn; i++) idle(500);
        assertEquals(R.id.fragment_vpn, destination());
        Navigation.findNavController(activity, R.id.nav_power).addOnDestinationChangedListener(
                (nav, destination, args) -> visited.add(destination.getId()));
        visited.clear();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_power).getCurrentDestination().getId();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_power)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return page().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The handlers' 300 ms debounce runs on the real clock: cleared before each tap. */
    private void click(View view) {
        ClickDebounce.getLastClickTimes().clear();
        view.performClick();
    }

    private void back() {
        ClickDebounce.getLastClickTimes().clear();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(400);
    }

    /** The screen's text followed by a percentage from 0 to 100. */
    private void assertProgress(int message) {
        String prefix = activity.getString(message);
        String shown = text(R.id.tv_scan);
        assertTrue(shown, shown.startsWith(prefix) && shown.endsWith("%"));
        // The percentage is the text between the prefix and the trailing "%".
        int percent = Integer.parseInt(shown.substring(prefix.length(), shown.length() - 1));
        assertTrue(shown, percent >= 0 && percent <= 100);
    }

    private PowerVPNFragment home() {
        return (PowerVPNFragment) page();
    }

    private void menuClick(int id) {
        click(home().requireView().findViewById(R.id.vpn_menu));
        idle(50);
        // The popup must be open before one of its items can be tapped.
        assertTrue(home().menuPop.isShowing());
        click(home().menuPop.getContentView().findViewById(id));
        idle(400);
    }

    @Test
    public void netIconWithoutScanShowsSpeedsEvery500msAndMenuGoesHome() {
        start();
        // Set before the screen opens, so 1,000,000 is the baseline.
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        click(view(R.id.net_icon));
        idle(400);
        assertEquals(R.id.fragment_net, destination());
        // The first reading is taken against the baseline of the screen's start: nothing moved.
        assertEquals("0 B/s", text(R.id.tv_down));
        ShadowTrafficStats.setTotalRxBytes(1_250_000);
        ShadowTrafficStats.setTotalTxBytes(2_000);
        idle(500);
        // Bytes of 500 ms, shown per second.
        assertEquals(android.text.format.Formatter.formatFileSize(activity, 500_000) + "/s", text(R.id.tv_down));
        assertEquals(android.text.format.Formatter.formatFileSize(activity, 4_000) + "/s", text(R.id.tv_up));
        // Speed of the last 500 ms only: no new bytes, no speed.
        idle(500);
        assertEquals("0 B/s", text(R.id.tv_down));
        assertNotNull(view(R.id.fl_ad));
        // Back on the net screen clicks its menu icon, which returns home.
        back();
        assertEquals(R.id.fragment_vpn, destination());
    }

    @Test
    public void netIconWithScanGoesThroughScanAndDoBeforeNet() {
        // Frames follow the looper's clock, so the progress animations take their time.
        ShadowChoreographer.setPaused(true);
        // prepare returns an intent, as it does when the VPN permission has not been granted.
        ShadowVpnService.setPrepareResult(new Intent());
        start();
        // Set after the start, whose remote-config defaults write SHOW_SCAN.
        AdStatistics.put("qq", "SHOW_SCAN");
        click(view(R.id.net_icon));
        idle(200);
        assertEquals(R.id.fragment_net_scan, destination());
        assertProgress(R.string.scan_msg);
        // Back on the scan screen only shows the finish interstitial: the screen stays.
        back();
        // Up to 120 × 250 ms = 30 s for the interstitial to close and the next screen to open.
        for (int i = 0; i < 120 && destination() == R.id.fragment_net_scan; i++) idle(250);
        assertEquals(R.id.fragment_net_do, destination());
        idle(200);
        assertProgress(R.string.net_test);
        back();
        for (int i = 0; i < 120 && destination() == R.id.fragment_net_do; i++) idle(250);
        assertEquals(Arrays.asList(R.id.fragment_net_scan, R.id.fragment_net_do, R.id.fragment_net), visited);
    }

    @Test
    public void scanFlowOnlyWithQqOrWithEeAndTheReferFlag() {
        ShadowVpnService.setPrepareResult(new Intent());
        start();
        AdStatistics.put("ee", "SHOW_SCAN");
        click(view(R.id.net_icon));
        idle(100);
        // "ee" without REFER_VALUE goes straight to the net screen.
        assertEquals(Arrays.asList(R.id.fragment_net), visited);
        back();
        AdStatistics.put(true, "REFER_VALUE");
        visited.clear();
        click(view(R.id.net_icon));
        idle(100);
        assertEquals(R.id.fragment_net_scan, (int) visited.get(0));
    }

    @Test
    public void privacyOpensFromTheMenuAndItsMenuIconAndBackReturnHome() {
        start();
        PowerVPNFragment home = home();
        menuClick(R.id.tv_privacy);
        assertFalse(home.menuPop.isShowing());
        assertEquals(R.id.fragment_privacy, destination());
        back();
        assertEquals(R.id.fragment_vpn, destination());
        menuClick(R.id.tv_privacy);
        assertEquals(R.id.fragment_privacy, destination());
        click(view(R.id.vpn_menu));
        idle(400);
        assertEquals(R.id.fragment_vpn, destination());
    }

    @Test
    public void rateAndShareCloseThePopupAndStartTheStoreIntents() {
        start();
        // Back closes the open popup and home stays.
        click(view(R.id.vpn_menu));
        idle(50);
        assertTrue(home().menuPop.isShowing());
        View popup = home().menuPop.getContentView().getRootView();
        // Both the down and the up event are sent, so the popup receives a complete back press.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(50);
        assertFalse(home().menuPop.isShowing());
        menuClick(R.id.tv_rating);
        assertFalse(home().menuPop.isShowing());
        Intent rate = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        // With no app for the store link the tap only closes the popup.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        menuClick(R.id.tv_rating);
        assertFalse(home().menuPop.isShowing());
        // Checking is turned off again so that the share intent below is recorded.
        Shadows.shadowOf(activity.getApplication()).checkActivities(false);
        menuClick(R.id.tv_share);
        assertFalse(home().menuPop.isShowing());
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store details link of this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void gifLinkOpensTheLinkTheCodeBuilds() {
        // The loading screen waits for its frames, so AD_URL can be set after the start's
        // remote-config defaults ("off") and before home is built.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1_000);
        // Frames are paused, so the loading screen has not yet built home when AD_URL is changed.
        AdStatistics.put("on", "AD_URL");
        for (int i = 0; i < 60 && destination() != R.id.fragment_vpn; i++) idle(500);
        assertEquals(View.VISIBLE, view(R.id.ic_gif).getVisibility());
        click(view(R.id.ic_gif));
        idle(100);
        Intent link = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // No advertising id here (Play services are absent), so the link is the code's own prefix:
        // compared in the code's encoded form, never written out or decoded.
        assertEquals(ShareLinkPrefix.ENCODED,
                Base64.encodeToString(link.getDataString().getBytes(), Base64.NO_WRAP));
    }

    /** The prefix as app.ui.ShareLinkClickListener holds it. */
    private static final class ShareLinkPrefix {
        static final String ENCODED = "aHR0cHM6Ly9hdGV3LmtleXByb3h5YXBwLmNvbS9zbWNwc3QvYW5hbGVhci9hMzViNWFkZjgxNGFkNzQ5L2ludGVyYWN0aW9uP2J1bmRsZT1rZXlwcm94eWFwcC5jb20mYXBwX2lkPTE2Njg1NDQzMDMxMzkxODQ2NDImYWR1bml0X2lkPTE2Njg1NDQ0NjAzMjcyMzE0OTAmZnJvbT1hcGlfcmVkaXJlY3QmZ2FpZD0=";
    }
}
