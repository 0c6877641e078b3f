/*
 * Drives the ad rules under Robolectric through the repositories listed by AdRegistry, AdLoader's
 * request handling and the counters stored in AdStatistics. setUp empties the settings file,
 * resets each repository's slots and flags, and stamps AD_TIME with the current time. tearDown
 * puts back each repository's id and show config from ORIGINAL, because the registry's
 * repositories are shared static objects. Loads finish asynchronously, so tests step the main
 * looper with idle or poll with waitFor. The state codes asserted are 0 after a request, 2 once
 * loaded, 1 when a request is refused or fails, 3 after a show and 5 after a reset.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.fenvatra.tool.proxy.KeyProxyAPP;
import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.fenvatra.tool.proxy.databinding.PowerNativeLBinding;
import com.fenvatra.tool.proxy.model.ADConfigs;
import com.google.android.gms.internal.ads.tv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import admob.AdLoadFailure;
import admob.AdLoadRequest;
import adunit.InterstitialAd;
import core.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.AppState;
import state.NetworkState;
import storage.AdStatistics;

/**
 * The ad rules (issue 10) through the real repositories of AdRegistry, AdLoader and the ad SDK
 * stand-in: loading, limits, daily reset, show configs, backup order, native binding, result codes
 * of loadAdWithTimeout and the stored configs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRulesTest {
    /**
     * One day in milliseconds, used to move AD_TIME two days back so that the daily reset runs.
     */
    private static final long DAY = 86_400_000L;

    /** Ids and show configs of the repositories as found, restored after each test (the registry is static). */
    private static final Map<ADRepository<?>, String[]> ORIGINAL = new HashMap<>();

    /**
     * Activities built by the tests. tearDown takes each one through pause, stop and destroy, so
     * none outlives its test.
     */
    private final List<ActivityController<? extends FragmentActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // The stored settings are opened through AppContextHolder, so the test application must be
        // set before the first read below.
        AppContextHolder.app = RuntimeEnvironment.getApplication();
        // The settings file is opened once per process (statsLazy): empty it between tests.
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        // Static state from an earlier test would leak into this one. For example, a Connected
        // state sends loads to the preloaded slot instead of the cached one.
        AppState.state = NetworkState.Idle;
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        for (ADRepository repo : AdRegistry.getRepositories()) {
            // putIfAbsent records a repository's values only the first time, before any test has
            // changed them, so tearDown always returns the values found at the start of the run.
            ORIGINAL.putIfAbsent(repo, new String[]{repo.adId, repo.showConfig});
            repo.showConfig = "on"; // tests of the other configs set them
            repo.cachedAd = null;
            repo.preloadedAd = null;
            repo.shown = false;
            repo.loading = false;
            // State 5 is what clearAd leaves, and handleAdRequest starts a load from it.
            repo.state = 5;
            // A repository with useCache starts with its single retry armed, which the native
            // failure test relies on.
            repo.pendingRefresh = repo.useCache;
        }
        // Counters were reset "now", so the daily reset stays out of the way unless a test moves AD_TIME.
        AdStatistics.put(System.currentTimeMillis(), "AD_TIME");
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends FragmentActivity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Runs the work that the teardown posted, so it cannot run during the next test.
        ShadowLooper.idleMainLooper();
        for (ADRepository repo : AdRegistry.getRepositories()) {
            repo.adId = ORIGINAL.get(repo)[0];
            repo.showConfig = ORIGINAL.get(repo)[1];
        }
    }

    // ---- joined: the app applies the configs it fetched --------------------------------------------

    @Test
    @Config(application = KeyProxyAPP.class)
    public void appStartAppliesFetchedAdConfigsByTag() {
        // With these placeholders, a match after start-up can only come from the configs the app
        // applied.
        for (ADRepository repo : AdRegistry.getRepositories()) {
            repo.adId = "none";
            repo.showConfig = "none";
        }
        // Starting MainActivity under KeyProxyAPP is what stores and applies the configs;
        // idle(100) lets the posted work finish.
        controllers.add(Robolectric.buildActivity(MainActivity.class).setup());
        idle(100);

        ADConfigs configs = AdRegistry.loadAdConfigs(); // stored from the remote config by the app
        assertNotNull(configs);
        assertFalse(configs.getConfigList().isEmpty());
        // The overall limits are stored under DEFAULT_CLICK and DEFAULT_SHOW. The default of -1
        // makes a missing key fail the check.
        assertEquals(configs.getAllClickCount(), (int) AdStatistics.get(-1, "DEFAULT_CLICK"));
        assertEquals(configs.getAllShowCount(), (int) AdStatistics.get(-1, "DEFAULT_SHOW"));
        for (var config : configs.getConfigList()) {
            // Each config is matched to the repository whose tag equals its own; get() fails the
            // test if no repository has that tag.
            ADRepository<?> repo = AdRegistry.getRepositories().stream()
                .filter(r -> r.tag.equals(config.getTag())).findFirst().get();
            assertEquals(config.getId(), repo.adId);
            assertEquals(config.getShowConfig(), repo.showConfig);
            // Per-tag limits are stored under the tag plus _default_click and _default_show.
            assertEquals(config.getClick(), (int) AdStatistics.get(-1, config.getTag() + "_default_click"));
            assertEquals(config.getShow(), (int) AdStatistics.get(-1, config.getTag() + "_default_show"));
        }
    }

    // ---- loading -------------------------------------------------------------------------------

    @Test
    public void interstitialLoadFillsCachedOrPreloadedSlot() {
        ADRepository<InterstitialAd> repo = AdRegistry.loadingAdmob;
        // The request sets state 0 at once, and the load completes later through waitFor.
        AdLoader.handleAdRequest(1, repo);
        assertEquals(0, repo.state);
        waitFor(() -> repo.state == 2);
        assertTrue(repo.cachedAd instanceof InterstitialAd);
        // While not connected, a load fills only cachedAd.
        assertNull(repo.preloadedAd);

        // connected: the preloaded slot (a held cached ad does not stop it)
        AppState.state = NetworkState.Connected;
        // Without this reset, the state 2 left by the first load would make handleAdRequest skip
        // the request, as loadInProgressOrHeldIsNotRequestedAgain shows.
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        waitFor(() -> repo.state == 2);
        assertTrue(repo.preloadedAd instanceof InterstitialAd);
    }

    @Test
    public void nativeLoadFillsSlotThroughTheNativeLoader() {
        ADRepository repo = AdRegistry.conNativeAdmob;
        AdLoader.handleAdRequest(2, repo);
        assertEquals(0, repo.state);
        waitFor(() -> repo.state == 2);
        assertTrue(repo.cachedAd instanceof tv);
    }

    @Test
    public void failedNativeLoadClearsSlotAndRetriesOnceWithCache() {
        ADRepository repo = AdRegistry.homeNativeAdmob; // useCache
        // A held ad that the failure must drop.
        repo.cachedAd = new tv("unit/old", null);
        NativeAdEventListener callback = new NativeAdEventListener(repo, false);
        // Both failures carry the same error, so the differing outcome comes only from
        // pendingRefresh. setUp arms it, and the first retry clears it.
        callback.onAdFailedToLoad(new AdLoadFailure(3, "no fill"));
        assertNull(repo.cachedAd);
        // the retry is a new request (state 0) and clears the flag
        assertEquals(0, repo.state);
        assertFalse(repo.pendingRefresh);
        callback.onAdFailedToLoad(new AdLoadFailure(3, "no fill"));
        // the second failure only re-arms the retry
        assertEquals(1, repo.state);
        assertTrue(repo.pendingRefresh);
    }

    @Test
    public void loadInProgressOrHeldIsNotRequestedAgain() {
        ADRepository<InterstitialAd> repo = AdRegistry.loadingAdmob;
        // State 0 marks a load already under way. No second load may start, so nothing is cached
        // after 500 ms.
        repo.state = 0;
        AdLoader.handleAdRequest(1, repo);
        idle(500);
        assertNull(repo.cachedAd);
        assertEquals(0, repo.state);

        // State 2 with an ad held: the same object must stay in the slot rather than be replaced
        // by a new load.
        repo.state = 2;
        InterstitialAd held = loadInterstitial("unit/held");
        repo.cachedAd = held;
        AdLoader.handleAdRequest(1, repo);
        idle(500);
        assertSame(held, repo.cachedAd);
        assertEquals(2, repo.state);
    }

    @Test
    public void interstitialRequestAlsoRequestsBackup() {
        // A request for scanAdmob sets both it and backupInterstitial to state 0, and both must
        // reach 2.
        AdLoader.handleAdRequest(1, AdRegistry.scanAdmob);
        assertEquals(0, AdRegistry.scanAdmob.state);
        assertEquals(0, AdRegistry.backupInterstitial.state);
        waitFor(() -> AdRegistry.scanAdmob.state == 2 && AdRegistry.backupInterstitial.state == 2);
    }

    // ---- limits and daily reset ------------------------------------------------------------------

    @Test
    public void limitsBlockLoadingAndConfigLimitsReplaceDefaults() {
        ADRepository<InterstitialAd> repo = AdRegistry.loadingAdmob;
        // 15 overall shows meet the default show limit, so the request is refused with state 1
        // before any load.
        AdStatistics.put(15, "AD_ALL_SHOW");
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);

        AdStatistics.put(0, "AD_ALL_SHOW");
        // 3 clicks meet this tag's default click limit. The idle below confirms that no load
        // started behind the refusal.
        AdStatistics.put(3, repo.tag + "_click");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);
        idle(500);
        assertNull(repo.cachedAd);

        // configs raising the limits let the same counters load again
        AdStatistics.put(5, repo.tag + "_default_click");
        // Worked example: a click limit of 5 is above 3 clicks, and a show limit of 20 is above 15
        // shows, so the same counters now give state 0.
        AdStatistics.put(20, "DEFAULT_SHOW");
        AdStatistics.put(15, "AD_ALL_SHOW");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(0, repo.state);
    }

    @Test
    public void countersResetOnceADay() {
        ADRepository<InterstitialAd> repo = AdRegistry.loadingAdmob;
        long before = System.currentTimeMillis();
        // With AD_TIME two days back, the first request sets all four counters to 0, stamps
        // AD_TIME with the current time and then loads, since nothing blocks it.
        AdStatistics.put(before - 2 * DAY, "AD_TIME");
        AdStatistics.put(15, "AD_ALL_SHOW");
        AdStatistics.put(3, "AD_ALL_CLICK");
        AdStatistics.put(15, repo.tag + "_show");
        AdStatistics.put(3, repo.tag + "_click");

        AdLoader.handleAdRequest(1, repo);

        assertEquals(0, (int) AdStatistics.get(-1, "AD_ALL_SHOW"));
        assertEquals(0, (int) AdStatistics.get(-1, "AD_ALL_CLICK"));
        assertEquals(0, (int) AdStatistics.get(-1, repo.tag + "_show"));
        assertEquals(0, (int) AdStatistics.get(-1, repo.tag + "_click"));
        assertTrue(AdStatistics.get(0L, "AD_TIME") >= before);
        assertEquals(0, repo.state);

        // within the same day nothing is reset
        AdStatistics.put(15, "AD_ALL_SHOW");
        // AD_TIME is now today, so no reset runs, and 15 shows refuse the request again.
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(15, (int) AdStatistics.get(-1, "AD_ALL_SHOW"));
        assertEquals(1, repo.state);
    }

    // ---- show config -----------------------------------------------------------------------------

    @Test
    public void showConfigOnOffAndRefer() {
        ADRepository<InterstitialAd> repo = AdRegistry.scanAdmob;
        // REFER_VALUE true does not help when showConfig is off.
        repo.showConfig = "off";
        AdStatistics.put(true, "REFER_VALUE");
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);

        // With refer, REFER_VALUE decides: false refuses the request, and true lets it load.
        repo.showConfig = "refer";
        AdStatistics.put(false, "REFER_VALUE");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);

        AdStatistics.put(true, "REFER_VALUE");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(0, repo.state);

        // With on, REFER_VALUE is ignored and the full load reaches state 2.
        repo.showConfig = "on";
        AdStatistics.put(false, "REFER_VALUE");
        repo.state = 5;
        repo.cachedAd = null;
        AdLoader.handleAdRequest(1, repo);
        waitFor(() -> repo.state == 2);
    }

    @Test
    public void shouldShowScanReadsShowScan() {
        // SHOW_SCAN is read together with REFER_VALUE. A missing key gives false, qq alone gives
        // true, ee gives true only once REFER_VALUE is true, and zz stays false even then.
        assertFalse(AdRegistry.shouldShowScan());
        AdStatistics.put("qq", "SHOW_SCAN");
        assertTrue(AdRegistry.shouldShowScan());
        AdStatistics.put("ee", "SHOW_SCAN");
        assertFalse(AdRegistry.shouldShowScan());
        AdStatistics.put(true, "REFER_VALUE");
        assertTrue(AdRegistry.shouldShowScan());
        AdStatistics.put("zz", "SHOW_SCAN");
        assertFalse(AdRegistry.shouldShowScan());
    }

    // ---- showing -----------------------------------------------------------------------------------

    @Test
    public void showInterstitialOrderPreloadedThenBackupThenOwnCached() {
        FragmentActivity activity = activity();
        ADRepository<InterstitialAd> repo = AdRegistry.scanAdmob;
        ADRepository<InterstitialAd> backup = AdRegistry.backupInterstitial;
        // Three candidates: the repository's preloaded ad, the backup's preloaded ad and the
        // repository's cached ad. Each show uses one, in that order.
        repo.preloadedAd = loadInterstitial("unit/own");
        InterstitialAd ownCached = loadInterstitial("unit/cached");
        repo.cachedAd = ownCached;
        backup.preloadedAd = loadInterstitial("unit/backup");
        int[] calls = {0};

        repo.showInterstitial(activity, counting(calls));
        // ignoreBackground is on from the start of the show and back off after the looper has run.
        assertTrue(AdLoader.ignoreBackground);
        idle(100);
        assertEquals(1, calls[0]);
        assertNull(repo.preloadedAd);
        assertNotNull(backup.preloadedAd);
        assertFalse(AdLoader.ignoreBackground);
        // The show counts toward the repository whose ad it was and toward the overall total.
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_show"));
        assertEquals(1, (int) AdStatistics.get(0, "AD_ALL_SHOW"));

        repo.showInterstitial(activity, counting(calls));
        idle(100);
        assertEquals(2, calls[0]);
        assertSame(ownCached, repo.cachedAd);
        assertNull(backup.preloadedAd);
        // The backup's ad raises the backup's own show counter.
        assertEquals(1, (int) AdStatistics.get(0, backup.tag + "_show"));

        repo.showInterstitial(activity, counting(calls));
        idle(100);
        assertEquals(3, calls[0]);
        assertNull(repo.cachedAd);
        assertEquals(2, (int) AdStatistics.get(0, repo.tag + "_show"));
    }

    @Test
    public void showInterstitialLetsTheFlowGoOnWithoutAnAd() {
        FragmentActivity activity = activity();
        ADRepository<InterstitialAd> repo = AdRegistry.scanAdmob;
        int[] calls = {0};

        // With showConfig off, the callback runs at once, even with an ad cached.
        repo.showConfig = "off";
        repo.cachedAd = loadInterstitial("unit/own");
        repo.showInterstitial(activity, counting(calls));
        assertEquals(1, calls[0]);

        repo.showConfig = "on";
        repo.cachedAd = null;
        // With no ad anywhere, the callback also runs at once, and no show is counted.
        repo.showInterstitial(activity, counting(calls));
        assertEquals(2, calls[0]);
        assertEquals(0, (int) AdStatistics.get(0, "AD_ALL_SHOW"));
    }

    @Test
    public void recordClickShowAndClearAd() {
        ADRepository repo = AdRegistry.netNativeAdmob;
        // recordClick adds to AD_ALL_CLICK and to the tag's click count. recordShow adds to the
        // tag's show count, sets state 3 and marks the ad shown.
        repo.recordClick();
        repo.recordShow();
        assertEquals(1, (int) AdStatistics.get(0, "AD_ALL_CLICK"));
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_click"));
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_show"));
        assertEquals(3, repo.state);
        assertTrue(repo.shown);

        tv preloaded = new tv("unit/a", null);
        tv cached = new tv("unit/b", null);
        repo.preloadedAd = preloaded;
        repo.cachedAd = cached;
        // clearAd(true) drops only the preloaded ad, clears shown and sets state 5; clearAd(false)
        // then drops the cached ad.
        repo.clearAd(true);
        assertNull(repo.preloadedAd);
        assertSame(cached, repo.cachedAd);
        assertFalse(repo.shown);
        assertEquals(5, repo.state);
        repo.clearAd(false);
        assertNull(repo.cachedAd);
    }

    @Test
    public void showNativeBindsHeldAdAndReleasesItOnStop() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        ADRepository repo = AdRegistry.conNativeAdmob;
        tv ad = new tv("ca-app-pub-test/unit42", null);
        repo.cachedAd = ad;
        repo.state = 2;

        // showNative puts the native layout into parent, shows the ad view in place of the
        // placeholder and counts one show.
        repo.showNative(parent, activity, true);
        idle(100);

        assertEquals(1, parent.getChildCount());
        PowerNativeLBinding binding = PowerNativeLBinding.bind(parent.getChildAt(0));
        assertEquals(View.VISIBLE, binding.nativeShow.getVisibility());
        assertEquals(View.GONE, binding.nativePre.getVisibility());
        assertEquals("Sample ad unit42", binding.nativeTitle.getText().toString());
        assertTrue(repo.shown);
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_show"));

        // Stopping the activity releases the ad: once the posted work has run, the slot is empty
        // and shown is false.
        controller.pause().stop();
        idle(400);
        assertNull(repo.cachedAd);
        assertFalse(repo.shown);
        // Destroyed here because this controller is not in controllers, which tearDown walks.
        controller.destroy();
    }

    // ---- loadAdWithTimeout -------------------------------------------------------------------------

    @Test
    public void loadAdWithTimeoutReportsHeldFailedOffAndTimeout() {
        FragmentActivity activity = activity();
        ADRepository<InterstitialAd> held = AdRegistry.scanAdmob;
        held.cachedAd = loadInterstitial("unit/held");
        ADRepository<InterstitialAd> failed = AdRegistry.loadingAdmob;
        failed.state = 1;
        ADRepository<InterstitialAd> off = AdRegistry.connectAdmob;
        off.showConfig = "off";
        ADRepository<InterstitialAd> never = AdRegistry.finishInterstitial; // nothing held, nothing loading
        ADRepository<InterstitialAd> late = AdRegistry.backupInterstitial; // held, but past its timeout
        late.cachedAd = loadInterstitial("unit/late");
        List<Integer> codes = new ArrayList<>();
        // Each callback adds the result code to its repository's base, 10 to 50, so the sorted
        // list tells which repository got which code. Held gives 22, failed 11, off 31, and the
        // two with a 10 ms timeout give 46 and 56.
        ADRepository.loadAdWithTimeout(held, activity, (scope, code) -> record(codes, 20 + code));
        ADRepository.loadAdWithTimeout(failed, activity, (scope, code) -> record(codes, 10 + code));
        ADRepository.loadAdWithTimeout(off, activity, (scope, code) -> record(codes, 30 + code));
        // 10 ms of wall clock (the timeout's measure) have surely passed when the first 5 s wait
        // on the looper's clock ends.
        ADRepository.loadAdWithTimeout(never, activity, 10L, (scope, code) -> record(codes, 40 + code));
        ADRepository.loadAdWithTimeout(late, activity, 10L, (scope, code) -> record(codes, 50 + code));
        // 20 ms of real time pass, so both 10 ms timeouts have run out by wall clock before the
        // looper is stepped.
        sleep(20);
        // After 5.5 s of looper time, only the off repository has answered.
        idle(5_500);
        assertEquals(List.of(31), codes); // ads off: at once, before the 800 ms
        // Another second of looper time lets the held, failed and timed-out waits report.
        idle(1_000);
        // Sorting removes any dependence on the order in which the callbacks ran.
        codes.sort(null);
        // A timeout is the only result, even with an unshown ad held.
        assertEquals(List.of(11, 22, 31, 46, 56), codes);
    }

    // ---- configs -------------------------------------------------------------------------------------

    @Test
    public void loadAdConfigsParsesStoredJsonAndRejectsBadJson() {
        // Nothing stored under adConfigs gives null, and so does text that is not JSON.
        assertNull(AdRegistry.loadAdConfigs());
        AdStatistics.put("{not json", "adConfigs");
        assertNull(AdRegistry.loadAdConfigs());
        // A valid document with the overall limits and one config entry, read back field by field.
        AdStatistics.put("{\"allClickCount\":4,\"allShowCount\":20,\"configList\":[{\"tag\":\"ScanAdmob\","
            + "\"id\":\"unit/scan\",\"showConfig\":\"off\",\"click\":2,\"show\":9}]}", "adConfigs");
        ADConfigs configs = AdRegistry.loadAdConfigs();
        assertEquals(4, configs.getAllClickCount());
        assertEquals(20, configs.getAllShowCount());
        assertEquals(new com.fenvatra.tool.proxy.model.Config("ScanAdmob", "unit/scan", "off", 2, 9),
            configs.getConfigList().get(0));
    }

    // ---- helpers -------------------------------------------------------------------------------------

    private FragmentActivity activity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * The callback the show methods run when the flow may go on; calls[0] counts its runs.
     */
    private static Function0<Unit> counting(int[] calls) {
        return () -> {
            calls[0]++;
            return Unit.INSTANCE;
        };
    }

    /**
     * Loads an ad through InterstitialAd.load and drains the main looper so that the callback has
     * run. The test fails if no ad arrived.
     */
    private static InterstitialAd loadInterstitial(String unitId) {
        InterstitialAd[] loaded = {null};
        InterstitialAd.load(RuntimeEnvironment.getApplication(), unitId, new AdLoadRequest(new AdLoadRequest.Builder()),
            new InterstitialAd.LoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    loaded[0] = ad;
                }
            });
        ShadowLooper.idleMainLooper();
        assertNotNull(loaded[0]);
        return loaded[0];
    }

    private static Unit record(List<Integer> codes, int code) {
        codes.add(code);
        return Unit.INSTANCE;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it.
            Thread.currentThread().interrupt();
        }
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The interstitial load hops through Dispatchers.IO to the main looper: run both until done. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 200 rounds of 10 ms, about 2 s in all, each stepping the looper once before the
        // final assert fails with its message.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
