/*
 * Checks the loading screen with the Choreographer paused and the spinner's repeat count left
 * endless, so each wait is driven by advancing the main looper clock. One run shows the loading ad
 * and then opens home. The other starts with the show limit reached, waits the same time without
 * any ad, and still reaches home. The static helpers resetAds, screen and idle are reused by
 * PowerVPNFragmentTest.
 */
package com.fenvatra.tool.proxy.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;

import androidx.navigation.Navigation;

import app.ads.AdLoader;
import app.ads.AdRegistry;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import state.AppState;
import state.NetworkState;
import storage.AdStatistics;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEndlessAnimator.class)
public class PowerLoadingFragmentTest {

    @Before
    public void reset() {
        // Frames run only as the clock is advanced, so the loading wait can be read step by step.
        ShadowChoreographer.setPaused(true);
        // The reset runs before each activity is built, because it clears static state that
        // outlives the previous test.
        resetAds();
    }

    /** Settings and the ad repositories' loaded ads are kept across tests in one JVM. */
    static void resetAds() {
        // Saved settings are cleared and committed before any activity reads them in the new test.
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        AppState.state = NetworkState.Idle;
        // The loader's background flag and time are zeroed so that no earlier test's background
        // handling carries over.
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        // The loop covers every repository the registry returns, so no loaded ad or shown flag
        // leaks between tests, and each state field goes back to 5.
        for (ADRepository<?> repo : AdRegistry.getRepositories()) {
            repo.cachedAd = null;
            repo.preloadedAd = null;
            repo.shown = false;
            repo.state = 5;
        }
    }

    /**
     * The destination id is turned into its resource entry name, for example "fragment_vpn", so
     * tests can compare readable strings.
     */
    static String screen(Activity activity) {
        return activity.getResources().getResourceEntryName(
                Navigation.findNavController(activity, R.id.nav_power).getCurrentDestination().getId());
    }

    /**
     * The main looper clock moves forward by ms, running the tasks that fall due, including paused
     * frames.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void loadingShowsTheLoadingAdThenOpensHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        View spinner = activity.findViewById(R.id.iv_loading);
        float angle = spinner.getRotation();
        idle(100);
        // With a delta of 0f, any change in rotation passes, which shows the spinner is still
        // turning after 1100 ms.
        assertNotEquals(angle, spinner.getRotation(), 0f);
        // Back during loading is ignored: the screen stays, the activity is not finishing and no
        // ad has been counted.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("fragment_loading", screen(activity));
        assertFalse(activity.isFinishing());
        assertEquals(0, (int) AdStatistics.get(0, "LoadingAdmob_show"));

        // After 8000 ms in all, the loading ad has been counted once and home is open.
        idle(7000);
        assertEquals(1, (int) AdStatistics.get(0, "LoadingAdmob_show"));
        assertEquals("fragment_vpn", screen(activity));
    }

    @Test
    public void loadingMovesOnWithoutAnAdWhenTheShowLimitIsReached() {
        // A show count of 15 stamped with the current time is what this test treats as the show
        // limit already reached.
        AdStatistics.put(System.currentTimeMillis(), "AD_TIME");
        AdStatistics.put(15, "AD_ALL_SHOW");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(4000);
        assertEquals("fragment_loading", screen(activity));
        // At 4000 ms the screen is still loading, and no loading ad was cached.
        assertEquals(null, AdRegistry.loadingAdmob.cachedAd);
        idle(3000);
        assertEquals("fragment_vpn", screen(activity));
        assertEquals(0, (int) AdStatistics.get(0, "LoadingAdmob_show"));
    }
}
