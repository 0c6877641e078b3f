/*
 * Taps through MainActivity's home page to connect and disconnect and checks the results three
 * ways: the home state text, the state and profile of BaseService, and path, the destinations
 * entered after home. setUp resets what earlier tests may leave behind: click debounce times,
 * stored stats, static flags, ad caches and the VPN prepare result. start() builds the activity,
 * waits on home and attaches the path listener; each flow is then driven by click() and idle(),
 * where idle advances the main looper so posted and delayed work runs, with 30 seconds used to let
 * a whole flow finish.
 */
package com.fenvatra.tool.proxy.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdRegistry;
import app.ui.DisconnectDialogFragment;
import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.ProfileManager;
import com.github.shadowsocks.database.Profile;
import common.ClickDebounce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import preference.CacheManager;
import state.AppState;
import state.NetworkState;
import storage.AdStatistics;

/**
 * Issue 8 through MainActivity: connect and disconnect from the home state button, choosing a
 * server in the bottom sheet, and the connecting/result screens, read from the screen and from the
 * tunnel stand-in (BaseService).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectDisconnectTest {

    /**
     * Set by start(); every helper that reads the screen needs it.
     */
    private MainActivity activity;
    /** Destinations entered after home, as "name:STATE_TYPE". */
    private final List<String> path = new ArrayList<>();
    /** Scan screen text when it is left. */
    private String scanText;

    @Before
    public void setUp() {
        // A tap left in the map by an earlier test could make this test's first tap look too close
        // to it.
        ClickDebounce.getLastClickTimes().clear();
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        AppState.state = NetworkState.Idle;
        FragmentFlags.toggleRequested = false;
        FragmentFlags.connectedFromHome = false;
        FragmentFlags.stoppedOnLeave = false;
        FragmentFlags.netClickPending = false;
        FragmentFlags.connectPending = false;
        FragmentFlags.connectLocked = false;
        FragmentFlags.profileSwitchLocked = false;
        FragmentFlags.skipConnectAd = false;
        // Drops ads cached, preloaded or marked shown by earlier tests, so whether an ad shows
        // depends only on this test.
        for (ADRepository<?> repo : AdRegistry.getRepositories()) {
            repo.cachedAd = null;
            repo.preloadedAd = null;
            repo.shown = false;
        }
        // A null prepare result means the system needs no permission prompt; the permission test
        // sets an intent instead.
        ShadowVpnService.setPrepareResult(null);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1_000);
        // The app must settle on home within a second of looper time before recording starts.
        assertEquals("fragment_vpn", name(nav().getCurrentDestination().getId()));
        nav().addOnDestinationChangedListener((controller, destination, args) -> {
            String name = name(destination.getId());
            // tv_scan is read through page() when fragment_con is entered; the null check keeps
            // only the first capture.
            if (name.equals("fragment_con") && scanText == null) scanText = text(R.id.tv_scan);
            // Entries look like "fragment_state:1"; destinations without arguments are recorded by
            // name alone.
            path.add(args == null ? name : name + ":" + args.getInt("STATE_TYPE"));
        });
        // Drops the home entry the listener receives at once on registration.
        path.clear();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_power);
    }

    private String name(int id) {
        return activity.getResources().getResourceEntryName(id);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * The nav host's primary navigation fragment is the page now shown, so lookups go to its view
     * and not to the whole activity.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_power)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A tap well apart from the last one (the 300 ms debounce reads the wall clock). */
    private void click(int id) {
        ClickDebounce.getLastClickTimes().clear();
        // requireView() throws if the page has no view yet.
        page().requireView().findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) page().requireView().findViewById(id)).getText().toString();
    }

    private String homeState() {
        // Fails if the flow has not returned home, so the state text is not read from another
        // page.
        assertEquals("fragment_vpn", name(nav().getCurrentDestination().getId()));
        return text(R.id.power_state);
    }

    private String serviceProfile() {
        Profile profile = BaseService.INSTANCE.getProfile();
        // Null when the service holds no profile.
        return profile == null ? null : profile.name;
    }

    /** Taps the state button at home and waits until the flow has ended. */
    private void tapState() {
        click(R.id.image_state);
        idle(30_000);
    }

    /**
     * Connects, returns home with vpn_menu and clears path, so a test sees only the moves after
     * it.
     */
    private void connectAndGoHome() {
        tapState();
        assertEquals(NetworkState.Connected, BaseService.INSTANCE.getState());
        click(R.id.vpn_menu);
        idle(500);
        assertEquals(activity.getString(R.string.connected), homeState());
        path.clear();
    }

    private DisconnectDialogFragment dialog() {
        // disconnectDialog is a lazy value on PowerVPNFragment; the cast fails if another page is
        // primary.
        return (DisconnectDialogFragment) ((PowerVPNFragment) page()).disconnectDialog.getValue();
    }

    private void openDisconnectDialog() {
        click(R.id.image_state);
        idle(500);
        assertTrue(dialog().isResumed());
        assertTrue(dialog().getDialog().isShowing());
    }

    private RecyclerView openSheet() {
        click(R.id.view_bottom);
        idle(500);
        RecyclerView list = page().requireView().findViewById(R.id.rv_profile);
        // Two rows, one for each profile made from the config's servers.
        assertEquals(2, list.getChildCount());
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Needs the row laid out: findViewHolderForAdapterPosition gives null otherwise.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_vpn);
    }

    @Test
    public void connectShowsConnectingThenTheResultSayingConnectedAndHomeConnected() {
        // REFER_VALUE true makes the connect wait behind an interstitial, as the checks below
        // expect.
        AdStatistics.put(true, "REFER_VALUE");
        start();
        // Show count before the tap, to see the interstitial counted once.
        int shows = AdStatistics.get(0, "AD_ALL_SHOW");
        click(R.id.image_state);
        // The interstitial is up first; the connect runs once it is dismissed.
        assertEquals(activity.getString(R.string.not_connected), text(R.id.power_state));
        assertFalse(AppState.vpnStarted);
        // Ten milliseconds are enough for the interstitial to be counted and the connect to begin.
        idle(10);
        assertEquals(shows + 1, (int) AdStatistics.get(0, "AD_ALL_SHOW"));
        assertEquals(activity.getString(R.string.connecting), text(R.id.power_state));
        assertEquals(View.VISIBLE, page().requireView().findViewById(R.id.state_circle).getVisibility());
        assertTrue(AppState.vpnStarted);

        idle(30_000);
        assertEquals(NetworkState.Connected, BaseService.INSTANCE.getState());
        assertEquals("Server A", serviceProfile());
        // STATE_TYPE 1 marks the result after a connect; the disconnect tests expect 0.
        assertEquals(Arrays.asList("fragment_state:1"), path);
        assertEquals(activity.getString(R.string.state_con), text(R.id.tv_state));

        // Back from the result screen leads home, now showing connected.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(activity.getString(R.string.connected), homeState());
    }

    @Test
    public void permissionIsAskedWhenNeededAndOnlyItsGrantConnects() {
        Intent ask = new Intent("android.net.VpnService");
        // A non-null prepare result is the intent the app must launch to ask for permission.
        ShadowVpnService.setPrepareResult(ask);
        start();
        ShadowActivity shadow = shadowOf(activity);

        click(R.id.image_state);
        idle(2_000);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(ask, asked.intent);
        // Refused: the service stays Idle and home still says not connected.
        shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idle(30_000);
        assertEquals(NetworkState.Idle, BaseService.INSTANCE.getState());
        assertEquals(activity.getString(R.string.not_connected), homeState());

        click(R.id.image_state);
        idle(2_000);
        // Refusing once does not stop the next tap from asking again.
        asked = shadow.getNextStartedActivityForResult();
        assertEquals(ask, asked.intent);
        // The user grants it: from now on the system needs no prompt.
        ShadowVpnService.setPrepareResult(null);
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, null);
        idle(30_000);
        assertEquals(NetworkState.Connected, BaseService.INSTANCE.getState());
        assertEquals(Arrays.asList("fragment_state:1"), path);
        // The grant was the last prompt, so nothing else was launched for a result.
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void withTheScanFlowConnectRunsScanThenConBeforeTheResultAndItsCardGoesHome() {
        start();
        // SHOW_SCAN is set after start, so the start-up's config value is replaced for this flow.
        AdStatistics.put("qq", "SHOW_SCAN");
        tapState();
        assertEquals(NetworkState.Connected, BaseService.INSTANCE.getState());
        // With this value the connect passes scan and con, each with STATE_TYPE 1, before the
        // result.
        assertEquals(Arrays.asList("fragment_scan:1", "fragment_con:1", "fragment_state:1"), path);
        // The scan screen had reached 100% when it was left.
        assertEquals("Scanning 100%", scanText);
        assertEquals(activity.getString(R.string.state_con), text(R.id.tv_state));

        // On this result card bt_net leads home; without the scan flow it opens the net screen, as
        // the last test shows.
        click(R.id.bt_net);
        idle(100);
        assertEquals(activity.getString(R.string.connected), homeState());
    }

    @Test
    public void confirmingDisconnectStopsAndEndsOnTheResultSayingDisconnected() {
        start();
        connectAndGoHome();
        List<NetworkState> states = new ArrayList<>();
        // Records every state the activity's connection LiveData posts from here on.
        activity.getConnectionState().observeForever(states::add);
        openDisconnectDialog();

        dialog().mBinding.btConfirm.performClick();
        idle(10);
        // Ten milliseconds after confirming, home already shows stopping.
        assertEquals(activity.getString(R.string.stopping), text(R.id.power_state));
        idle(30_000);
        assertEquals(NetworkState.Stopped, BaseService.INSTANCE.getState());
        assertTrue(states.indexOf(NetworkState.Stopping) < states.indexOf(NetworkState.Stopped));
        // Needed because indexOf gives -1 for a missing Stopping, which would pass the order check
        // above.
        assertTrue(states.contains(NetworkState.Stopping));
        // STATE_TYPE 0 marks the result after a disconnect.
        assertEquals(Arrays.asList("fragment_state:0"), path);
        assertEquals(activity.getString(R.string.state_dis), text(R.id.tv_state));

        click(R.id.vpn_menu);
        idle(500);
        assertEquals(activity.getString(R.string.not_connected), homeState());
    }

    @Test
    public void closingOrCancellingTheDisconnectDialogKeepsTheConnection() {
        start();
        connectAndGoHome();
        openDisconnectDialog();
        // The close icon dismisses the dialog without stopping.
        dialog().mBinding.iconClose.performClick();
        idle(500);
        assertFalse(dialog().isAdded());

        openDisconnectDialog();
        // Cancelling the dialog has the same effect: still Connected, still home, no destination
        // entered.
        dialog().getDialog().cancel();
        idle(30_000);
        assertEquals(NetworkState.Connected, BaseService.INSTANCE.getState());
        assertEquals(activity.getString(R.string.connected), homeState());
        assertTrue(path.isEmpty());
    }

    @Test
    public void withTheReferredScanFlowDisconnectStopsThroughTheScanScreen() {
        start();
        connectAndGoHome();
        // SHOW_SCAN "ee" with REFER_VALUE true sends the disconnect through scan and con, each
        // with STATE_TYPE 0.
        AdStatistics.put("ee", "SHOW_SCAN");
        AdStatistics.put(true, "REFER_VALUE");
        openDisconnectDialog();
        dialog().mBinding.btConfirm.performClick();
        idle(30_000);
        assertEquals(NetworkState.Stopped, BaseService.INSTANCE.getState());
        assertEquals(Arrays.asList("fragment_scan:0", "fragment_con:0", "fragment_state:0"), path);
        assertEquals(activity.getString(R.string.state_dis), text(R.id.tv_state));
    }

    @Test
    public void choosingAServerMarksItAloneStoresItShowsItAndConnectsWithIt() {
        start();
        List<Profile> profiles = ProfileManager.getAllProfiles();
        // At start the first profile is the selected one, and its row shows the arrow.
        assertEquals(profiles.get(0).id, CacheManager.INSTANCE.getProfileId());
        RecyclerView list = openSheet();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.icon_arrow).getVisibility());

        // Tapping the second row at once stores its id, shows its name and moves the arrow to it
        // alone; the connect with it follows.
        row(list, 1).performClick();
        idle(10);
        assertEquals(profiles.get(1).id, CacheManager.INSTANCE.getProfileId());
        assertEquals("Server B", text(R.id.profile_name));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.icon_arrow).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.icon_arrow).getVisibility());

        idle(30_000);
        assertEquals(NetworkState.Connected, BaseService.INSTANCE.getState());
        assertEquals("Server B", serviceProfile());
        assertEquals(Arrays.asList("fragment_state:1"), path);
    }

    @Test
    public void choosingTheSelectedServerDoesNothing() {
        start();
        long selected = CacheManager.INSTANCE.getProfileId();
        RecyclerView list = openSheet();
        // Tapping the row already selected changes nothing: no new id, no connect, no navigation.
        row(list, 0).performClick();
        idle(30_000);
        assertEquals(selected, CacheManager.INSTANCE.getProfileId());
        assertEquals(NetworkState.Idle, BaseService.INSTANCE.getState());
        assertFalse(AppState.vpnStarted);
        assertEquals(activity.getString(R.string.not_connected), homeState());
        assertTrue(path.isEmpty());
    }

    @Test
    public void resultCardWithoutTheScanFlowOpensTheNetScreen() {
        start();
        tapState();
        // Without the scan flow the result card's bt_net opens the net screen instead of home.
        click(R.id.bt_net);
        idle(500);
        assertEquals("fragment_net", name(nav().getCurrentDestination().getId()));
    }
}
