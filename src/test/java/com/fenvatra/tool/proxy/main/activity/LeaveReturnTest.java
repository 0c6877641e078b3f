/*
 * Drives MainActivity through leaving and returning and checks which destinations the nav graph
 * enters, what happens to the VPN flags and timer job on leaving, and how many delayed stops may
 * run in a day. setUp resets the shared static flags and stored stats, starts the activity, moves
 * from home to the net screen and only then starts recording destinations in visited. leave() and
 * comeBack() wrap the lifecycle calls with a short idle so posted work runs; the delayed-stop test
 * joins the timer Job to wait for it.
 */
package com.fenvatra.tool.proxy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.navigation.Navigation;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.fragment.FragmentFlags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdLoader;
import flags.KeepVpnAliveKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import state.AppState;
import state.NetworkState;
import storage.AdStatistics;

/**
 * Issue 9, job 3 through MainActivity: leaving the app and coming back (the loading screen on
 * return, the connected home page, keepVpnAlive) and the daily window of delayed stops.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveReturnTest {
    /**
     * One day in milliseconds, 86,400,000, used to move the window start back a full day.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Ids of destinations entered after setUp has reached the net screen.
     */
    private final List<Integer> visited = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Stored stats, stop counters included, start empty in each test; commit writes them
        // before the activity reads them.
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        AppState.state = NetworkState.Idle;
        AppState.vpnStarted = false;
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        FragmentFlags.connectedFromHome = false;
        FragmentFlags.keptAlive = false;
        FragmentFlags.stoppedOnLeave = false;
        KeepVpnAliveKt.setKeepVpnAlive(false);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(1_000);
        // No delayed stop unless a test asks for one (set after the start's remote-config values).
        AdStatistics.put(0L, "STOP_COUNT");
        // Leave home for the net screen, a page other than loading and home.
        activity.findViewById(R.id.net_icon).performClick();
        idle(400);
        assertEquals(R.id.fragment_net, destination());
        // NavController hands a new listener the current destination at once, so visited is
        // cleared right after.
        Navigation.findNavController(activity, R.id.nav_power).addOnDestinationChangedListener(
                (nav, destination, args) -> visited.add(destination.getId()));
        visited.clear();
    }

    @After
    public void tearDown() {
        KeepVpnAliveKt.setKeepVpnAlive(false);
        AppState.state = NetworkState.Idle;
        FragmentFlags.connectedFromHome = false;
        FragmentFlags.stoppedOnLeave = false;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_power).getCurrentDestination().getId();
    }

    /**
     * Clears the timer job first, so a job seen after this call was made by this leave; then
     * pauses and stops as when the user leaves the app.
     */
    private void leave() {
        activity.setTimerJob(null);
        controller.pause().stop();
        idle(100);
    }

    private void comeBack() throws InterruptedException {
        controller.restart().start().resume();
        idle(100);
    }

    /**
     * Blocks the test thread until the Job ends, calling the suspend join with runBlocking's
     * continuation.
     */
    private static void join(Job job) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.join(cont));
    }

    @Test
    public void returnGoesThroughLoadingUnlessTheVpnWasStarted() throws Exception {
        AppState.vpnStarted = true;
        leave();
        comeBack();
        // With vpnStarted true the return enters no destination at all.
        assertEquals(Collections.emptyList(), visited);
        AppState.vpnStarted = false;
        leave();
        comeBack();
        // The loading screen shows its ad (none here) and goes back to the page the app left.
        for (int i = 0; i < 60 && destination() == R.id.fragment_loading; i++) idle(500);
        assertEquals(Arrays.asList(R.id.fragment_loading, R.id.fragment_net), visited);
    }

    /**
     * Connected on home with connectedFromHome set: leaving stops the VPN at once, with no timer
     * job, and the return goes through loading even though vpnStarted is set again before it.
     */
    @Test
    public void leavingTheConnectedHomePageStopsAndAlwaysReturnsThroughLoading() throws Exception {
        // As after a connect on home (VpnStateChangeHandler): connected, flag set.
        AppState.state = NetworkState.Connected;
        AppState.vpnStarted = true;
        FragmentFlags.connectedFromHome = true;
        leave();
        assertEquals(R.id.fragment_vpn, destination());
        assertFalse(AppState.vpnStarted);
        assertTrue(FragmentFlags.stoppedOnLeave);
        assertNull(activity.getTimerJob());
        AppState.vpnStarted = true;
        comeBack();
        for (int i = 0; i < 60 && destination() == R.id.fragment_loading; i++) idle(500);
        // fragment_vpn is entered on leaving, then loading and home again on return.
        assertEquals(Arrays.asList(R.id.fragment_vpn, R.id.fragment_loading, R.id.fragment_vpn), visited);
    }

    @Test
    public void keepVpnAliveShowsHomeAndStopsTheServiceAtOnce() {
        KeepVpnAliveKt.setKeepVpnAlive(true);
        AppState.vpnStarted = true;
        leave();
        assertEquals(R.id.fragment_vpn, destination());
        assertTrue(FragmentFlags.keptAlive);
        assertFalse(AppState.vpnStarted);
        assertNull(activity.getTimerJob());
    }

    @Test
    public void delayedStopRunsAfterStopTimeAtMostStopCountTimesADay() throws Exception {
        AdStatistics.put(2L, "STOP_COUNT");
        AdStatistics.put(1L, "stop_time");
        AppState.vpnStarted = true;
        leave();
        Job job = activity.getTimerJob();
        assertNotNull(job);
        assertTrue(AppState.vpnStarted);
        long before = System.currentTimeMillis();
        join(job);
        // The Job started during leave(), before the clock was read, so 900 ms leaves 100 ms for
        // that gap.
        assertTrue(System.currentTimeMillis() - before >= 900);
        assertFalse(AppState.vpnStarted);
        assertEquals(1L, (long) AdStatistics.get(0L, "CURRENT_STOP_COUNT"));
        // The second stop of the window still runs; the third does not.
        comeBack();
        leave();
        join(activity.getTimerJob());
        assertEquals(2L, (long) AdStatistics.get(0L, "CURRENT_STOP_COUNT"));
        comeBack();
        leave();
        // Third leave: CURRENT_STOP_COUNT is 2, equal to STOP_COUNT, so no job is started.
        assertNull(activity.getTimerJob());
        // 24 hours after the window opened, it opens again with the count back at 0.
        AdStatistics.put(System.currentTimeMillis() - DAY, "CURRENT_STOP_TIME");
        comeBack();
        leave();
        assertNotNull(activity.getTimerJob());
        // The new job has not run yet, so the count shows the reset value.
        assertEquals(0L, (long) AdStatistics.get(0L, "CURRENT_STOP_COUNT"));
        // Cancelled so the pending stop does not run after the test.
        activity.getTimerJob().cancel(null);
    }
}
