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

import com.fenvatra.tool.proxy.ads.ADRepository;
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
import adunit.BannerAd;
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
    private static final long DAY = 86_400_000L;

    /** Constructor values of every repository, restored before each test (the registry is static). */
    private static final Map<ADRepository<?>, String[]> ORIGINAL = new HashMap<>();

    private final List<ActivityController<FragmentActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        AppContextHolder.app = RuntimeEnvironment.getApplication();
        // The settings file is opened once per process (statsLazy): empty it between tests.
        AdStatistics.statsLazy.getValue().edit().clear().commit();
        AppState.state = NetworkState.Idle;
        AdLoader.ignoreBackground = false;
        AdLoader.backgroundTime = 0L;
        for (ADRepository repo : AdRegistry.getRepositories()) {
            String[] original = ORIGINAL.get(repo);
            if (original == null) {
                ORIGINAL.put(repo, new String[]{repo.adId, repo.showConfig});
            } else {
                repo.adId = original[0];
                repo.showConfig = original[1];
            }
            repo.cachedAd = null;
            repo.preloadedAd = null;
            repo.shown = false;
            repo.loading = false;
            repo.state = 5;
            repo.pendingRefresh = repo.useCache;
        }
        // Counters were reset "now", so the daily reset stays out of the way unless a test moves AD_TIME.
        AdStatistics.put(System.currentTimeMillis(), "AD_TIME");
    }

    @After
    public void tearDown() {
        for (ActivityController<FragmentActivity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
    }

    // ---- loading -------------------------------------------------------------------------------

    @Test
    public void interstitialLoadFillsCachedSlotWhenDisconnected() {
        ADRepository<BannerAd> repo = AdRegistry.loadingAdmob; // show config "on"
        AdLoader.handleAdRequest(1, repo);
        assertEquals(0, repo.state);
        waitFor(() -> repo.state == 2);
        assertTrue(repo.cachedAd instanceof BannerAd);
        assertNull(repo.preloadedAd);
    }

    @Test
    public void interstitialLoadFillsPreloadedSlotWhenConnected() {
        AppState.state = NetworkState.Connected;
        ADRepository<BannerAd> repo = AdRegistry.loadingAdmob;
        AdLoader.handleAdRequest(1, repo);
        waitFor(() -> repo.state == 2);
        assertTrue(repo.preloadedAd instanceof BannerAd);
        assertNull(repo.cachedAd);
    }

    @Test
    public void nativeLoadFillsSlotThroughTheNativeLoader() {
        ADRepository repo = AdRegistry.conNativeAdmob; // show config "on"
        AdLoader.handleAdRequest(2, repo);
        assertEquals(0, repo.state);
        waitFor(() -> repo.state == 2);
        assertTrue(repo.cachedAd instanceof tv);
    }

    @Test
    public void failedNativeLoadClearsSlotAndRetriesOnceWithCache() {
        ADRepository repo = AdRegistry.homeNativeAdmob; // useCache
        repo.showConfig = "on";
        repo.cachedAd = new tv("unit/old", null);
        AdLoadFailedCallback callback = new AdLoadFailedCallback(repo, false);
        repo.pendingRefresh = true;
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
        ADRepository<BannerAd> repo = AdRegistry.loadingAdmob;
        repo.state = 0;
        AdLoader.handleAdRequest(1, repo);
        idle(500);
        assertNull(repo.cachedAd);
        assertEquals(0, repo.state);

        repo.state = 2;
        BannerAd held = loadBanner("unit/held");
        repo.cachedAd = held;
        AdLoader.handleAdRequest(1, repo);
        idle(500);
        assertSame(held, repo.cachedAd);
        assertEquals(2, repo.state);
    }

    @Test
    public void interstitialRequestAlsoRequestsBackupButBackupNotItself() {
        AdStatistics.put(true, "REFER_VALUE");
        AdLoader.handleAdRequest(1, AdRegistry.scanAdmob);
        assertEquals(0, AdRegistry.scanAdmob.state);
        assertEquals(0, AdRegistry.backupInterstitial.state);
        waitFor(() -> AdRegistry.scanAdmob.state == 2 && AdRegistry.backupInterstitial.state == 2);

        // the backup asked alone loads once and does not recurse
        AdRegistry.backupInterstitial.cachedAd = null;
        AdRegistry.backupInterstitial.state = 5;
        AdLoader.handleAdRequest(1, AdRegistry.backupInterstitial);
        waitFor(() -> AdRegistry.backupInterstitial.state == 2);
    }

    // ---- limits and daily reset ------------------------------------------------------------------

    @Test
    public void globalShowLimitBlocksLoading() {
        AdStatistics.put(15, "AD_ALL_SHOW");
        ADRepository<BannerAd> repo = AdRegistry.loadingAdmob;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);
        idle(500);
        assertNull(repo.cachedAd);
    }

    @Test
    public void tagClickLimitBlocksLoadingAndConfigLimitsReplaceDefaults() {
        ADRepository<BannerAd> repo = AdRegistry.loadingAdmob;
        AdStatistics.put(3, repo.tag + "_click");
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);

        // a config raising the limit lets the same counters load again
        AdStatistics.put(5, repo.tag + "_default_click");
        AdStatistics.put(20, "DEFAULT_SHOW");
        AdStatistics.put(15, "AD_ALL_SHOW");
        AdStatistics.put(5, "DEFAULT_CLICK");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(0, repo.state);
    }

    @Test
    public void countersResetOnceADay() {
        ADRepository<BannerAd> repo = AdRegistry.loadingAdmob;
        long before = System.currentTimeMillis();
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
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(15, (int) AdStatistics.get(-1, "AD_ALL_SHOW"));
        assertEquals(1, repo.state);
    }

    // ---- show config -----------------------------------------------------------------------------

    @Test
    public void showConfigOnOffAndRefer() {
        ADRepository<BannerAd> repo = AdRegistry.scanAdmob;
        repo.showConfig = "off";
        AdStatistics.put(true, "REFER_VALUE");
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);

        repo.showConfig = "refer";
        AdStatistics.put(false, "REFER_VALUE");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(1, repo.state);

        AdStatistics.put(true, "REFER_VALUE");
        repo.state = 5;
        AdLoader.handleAdRequest(1, repo);
        assertEquals(0, repo.state);

        repo.showConfig = "on";
        AdStatistics.put(false, "REFER_VALUE");
        repo.state = 5;
        repo.cachedAd = null;
        AdLoader.handleAdRequest(1, repo);
        waitFor(() -> repo.state == 2);
    }

    @Test
    public void shouldShowScanReadsShowScan() {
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
    public void showInterstitialPrefersOwnPreloadedAd() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> repo = AdRegistry.scanAdmob;
        repo.showConfig = "on";
        BannerAd own = loadBanner("unit/own");
        repo.preloadedAd = own;
        AdRegistry.backupInterstitial.showConfig = "on";
        AdRegistry.backupInterstitial.preloadedAd = loadBanner("unit/backup");
        int[] calls = {0};

        repo.showInterstitial(activity, counting(calls));
        assertTrue(repo.shown);
        assertTrue(AdLoader.ignoreBackground);
        idle(100);

        assertEquals(1, calls[0]);
        assertNull(repo.preloadedAd);
        assertFalse(repo.shown);
        assertFalse(AdLoader.ignoreBackground);
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_show"));
        assertEquals(1, (int) AdStatistics.get(0, "AD_ALL_SHOW"));
        assertNotNull(AdRegistry.backupInterstitial.preloadedAd);
    }

    @Test
    public void showInterstitialUsesBackupBeforeOwnCachedAd() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> repo = AdRegistry.scanAdmob;
        repo.showConfig = "on";
        BannerAd ownCached = loadBanner("unit/own");
        repo.cachedAd = ownCached;
        AdRegistry.backupInterstitial.showConfig = "on";
        AdRegistry.backupInterstitial.preloadedAd = loadBanner("unit/backup");
        int[] calls = {0};

        repo.showInterstitial(activity, counting(calls));
        idle(100);

        assertEquals(1, calls[0]);
        assertSame(ownCached, repo.cachedAd);
        assertNull(AdRegistry.backupInterstitial.preloadedAd);
        assertEquals(1, (int) AdStatistics.get(0, AdRegistry.backupInterstitial.tag + "_show"));
        assertEquals(0, (int) AdStatistics.get(0, repo.tag + "_show"));
    }

    @Test
    public void showInterstitialUsesOwnCachedAdWhenBackupHasNone() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> repo = AdRegistry.scanAdmob;
        repo.showConfig = "on";
        repo.cachedAd = loadBanner("unit/own");
        int[] calls = {0};

        repo.showInterstitial(activity, counting(calls));
        idle(100);

        assertEquals(1, calls[0]);
        assertNull(repo.cachedAd);
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_show"));
    }

    @Test
    public void showInterstitialLetsTheFlowGoOnWithoutAnAd() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> repo = AdRegistry.scanAdmob;
        int[] calls = {0};

        repo.showConfig = "off";
        repo.cachedAd = loadBanner("unit/own");
        repo.showInterstitial(activity, counting(calls));
        assertEquals(1, calls[0]);

        repo.showConfig = "on";
        repo.cachedAd = null;
        AdRegistry.backupInterstitial.showConfig = "on";
        repo.showInterstitial(activity, counting(calls));
        assertEquals(2, calls[0]);
        assertEquals(0, (int) AdStatistics.get(0, "AD_ALL_SHOW"));
    }

    @Test
    public void recordClickShowAndClearAd() {
        ADRepository repo = AdRegistry.netNativeAdmob;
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
        ADRepository repo = AdRegistry.conNativeAdmob; // "on"
        tv ad = new tv("ca-app-pub-test/unit42", null);
        repo.cachedAd = ad;
        repo.state = 2;

        repo.showNative(parent, activity, true);
        idle(100);

        assertEquals(1, parent.getChildCount());
        PowerNativeLBinding binding = PowerNativeLBinding.bind(parent.getChildAt(0));
        assertEquals(View.VISIBLE, binding.nativeShow.getVisibility());
        assertEquals(View.GONE, binding.nativePre.getVisibility());
        assertEquals("Sample ad unit42", binding.nativeTitle.getText().toString());
        assertTrue(repo.shown);
        assertEquals(1, (int) AdStatistics.get(0, repo.tag + "_show"));

        controller.pause().stop();
        idle(400);
        assertNull(repo.cachedAd);
        assertFalse(repo.shown);
        controller.destroy();
    }

    // ---- loadAdWithTimeout -------------------------------------------------------------------------

    @Test
    public void loadAdWithTimeoutReportsHeldAd() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> repo = AdRegistry.scanAdmob;
        repo.showConfig = "on";
        repo.cachedAd = loadBanner("unit/held");
        List<Integer> codes = new ArrayList<>();
        ADRepository.loadAdWithTimeout(repo, activity, (scope, code) -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        idle(7_000);
        assertEquals(List.of(2), codes);
    }

    @Test
    public void loadAdWithTimeoutReportsFailureAndAdsOff() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> failed = AdRegistry.scanAdmob;
        failed.showConfig = "on";
        failed.state = 1;
        List<Integer> codes = new ArrayList<>();
        ADRepository.loadAdWithTimeout(failed, activity, (scope, code) -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        idle(7_000);
        assertEquals(List.of(1), codes);

        ADRepository<BannerAd> off = AdRegistry.connectAdmob;
        off.showConfig = "off";
        List<Integer> offCodes = new ArrayList<>();
        ADRepository.loadAdWithTimeout(off, activity, (scope, code) -> {
            offCodes.add(code);
            return Unit.INSTANCE;
        });
        idle(7_000);
        assertEquals(List.of(1), offCodes);
    }

    @Test
    public void loadAdWithTimeoutReportsTimeout() {
        FragmentActivity activity = activity();
        ADRepository<BannerAd> repo = AdRegistry.finishInterstitial; // no ad unit id: never loads
        repo.showConfig = "on";
        List<Integer> codes = new ArrayList<>();
        // The timeout is measured on the wall clock; the 5 s first wait and the polls run on the looper.
        ADRepository.loadAdWithTimeout(repo, activity, 10L, (scope, code) -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        sleep(50);
        idle(5_500);
        assertTrue(codes.isEmpty());
        idle(1_000);
        assertEquals(List.of(6), codes);
    }

    // ---- configs -------------------------------------------------------------------------------------

    @Test
    public void loadAdConfigsParsesStoredJsonAndRejectsBadJson() {
        assertNull(AdRegistry.loadAdConfigs());
        AdStatistics.put("{not json", "adConfigs");
        assertNull(AdRegistry.loadAdConfigs());
        AdStatistics.put("{\"allClickCount\":4,\"allShowCount\":20,\"configList\":[{\"tag\":\"ScanAdmob\","
            + "\"id\":\"unit/scan\",\"showConfig\":\"off\",\"click\":2,\"show\":9}]}", "adConfigs");
        ADConfigs configs = AdRegistry.loadAdConfigs();
        assertNotNull(configs);
        assertEquals(4, configs.getAllClickCount());
        assertEquals(20, configs.getAllShowCount());
        assertEquals(1, configs.getConfigList().size());
        assertEquals("ScanAdmob", configs.getConfigList().get(0).getTag());
        assertEquals("unit/scan", configs.getConfigList().get(0).getId());
        assertEquals("off", configs.getConfigList().get(0).getShowConfig());
        assertEquals(2, configs.getConfigList().get(0).getClick());
        assertEquals(9, configs.getConfigList().get(0).getShow());
    }

    // ---- helpers -------------------------------------------------------------------------------------

    private FragmentActivity activity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static Function0<Unit> counting(int[] calls) {
        return () -> {
            calls[0]++;
            return Unit.INSTANCE;
        };
    }

    private static BannerAd loadBanner(String unitId) {
        BannerAd[] loaded = {null};
        BannerAd.load(RuntimeEnvironment.getApplication(), unitId, new AdLoadRequest(new AdLoadRequest.Builder()),
            new BannerAd.LoadCallback() {
                @Override
                public void onAdLoaded(BannerAd ad) {
                    loaded[0] = ad;
                }
            });
        ShadowLooper.idleMainLooper();
        assertNotNull(loaded[0]);
        return loaded[0];
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The interstitial load hops through Dispatchers.IO to the main looper: run both until done. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
