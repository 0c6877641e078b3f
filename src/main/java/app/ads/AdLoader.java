/*
 * Decides whether an ad placement may load and, if so, starts the load. handleAdRequest resolves
 * the placement's show setting, resets the stored daily counters once more than a day has passed,
 * checks global and per-tag caps, and skips placements that are already loading or holding an ad.
 * Interstitials load on an IO coroutine; native ads load through a builder whose listeners write
 * the result back into the same repository.
 */
package app.ads;

import android.os.RemoteException;
import android.text.format.DateUtils;

import com.google.android.gms.internal.ads.d20;
import kotlinx.coroutines.BuildersKt;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.zl;
import com.fenvatra.tool.proxy.ads.ADRepository;

import admob.AdLoadRequest;
import admob.NativeAdLoader;
import core.AppContextHolder;
import client.ListenerBridge;
import kotlin.coroutines.EmptyCoroutineContext;
import storage.AdStatistics;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import state.AppState;
import state.NetworkState;

import java.util.Iterator;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class AdLoader {
    /**
     * Both flags are cleared by AdShowCallback: backgroundTime when a full-screen ad shows, is
     * dismissed or fails, and ignoreBackground on dismissal or failure. backgroundTime is volatile
     * so writes are seen across threads.
     */
    public static volatile long backgroundTime = 0;
    public static boolean ignoreBackground = false;

    /**
     * type 1 requests an interstitial and type 2 a native ad; the repository is both the
     * placement's config and the holder of its load state.
     */
    public static void handleAdRequest(int type, ADRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "locationClazz");
        boolean connected = AppState.state == NetworkState.Connected;
        String showConfig = repository.showConfig;
        boolean shouldLoad;
        if (Intrinsics.areEqual(showConfig, "on")) {
            shouldLoad = true;
        } else if (Intrinsics.areEqual(showConfig, "off")) {
            shouldLoad = false;
        } else {
            // Any other value defers to the stored REFER_VALUE flag, which defaults to false, so
            // such a placement stays off until that flag is stored as true.
            shouldLoad = AdStatistics.get(false, "REFER_VALUE").booleanValue();
        }
        if (!shouldLoad) {
            repository.state = 1;
            return;
        }

        String tag = repository.tag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        long currentTimeMillis = System.currentTimeMillis();
        long dayMillis = DateUtils.DAY_IN_MILLIS;
        long elapsed = currentTimeMillis - AdStatistics.get(0L, "AD_TIME").longValue();
        // Counters are reset once a day.
        if (elapsed > dayMillis) {
            AdStatistics.put(Long.valueOf(currentTimeMillis), "AD_TIME");
            AdStatistics.put(0, "AD_ALL_SHOW");
            AdStatistics.put(0, "AD_ALL_CLICK");
            Iterator it = AdRegistry.getRepositories().iterator();
            while (it.hasNext()) {
                ADRepository registered = (ADRepository) it.next();
                AdStatistics.put(0, registered.tag + "_click");
                AdStatistics.put(0, registered.tag + "_show");
            }
        }
        int maxClicks = AdStatistics.get(3, "DEFAULT_CLICK").intValue();
        int maxShows = AdStatistics.get(15, "DEFAULT_SHOW").intValue();
        int allShows = AdStatistics.get(0, "AD_ALL_SHOW").intValue();
        int allClicks = AdStatistics.get(0, "AD_ALL_CLICK").intValue();
        int tagClicks = AdStatistics.get(0, tag.concat("_click")).intValue();
        int tagShows = AdStatistics.get(0, tag.concat("_show")).intValue();
        int tagMaxClicks = AdStatistics.get(3, tag.concat("_default_click")).intValue();
        int tagMaxShows = AdStatistics.get(15, tag.concat("_default_show")).intValue();
        // All four must hold. With default caps, an allShows of 15 fails 15 < 15 and blocks every
        // placement, while a tag at 3 clicks blocks only that tag.
        boolean withinLimits = allShows < maxShows && allClicks < maxClicks
            && tagClicks < tagMaxClicks && tagShows < tagMaxShows;
        if (!withinLimits) {
            // Show or click limit reached.
            repository.state = 1;
        } else if (repository.adId.length() == 0
                   || (connected
                       ? repository.state == 0 || repository.preloadedAd != null
                       : repository.state == 0 || repository.state == 2))
        {
            // Already loading, or an ad is already available.
        } else {
            // State 0 is set and published before the load starts, so a second call made while
            // this load runs takes the skip branch above.
            repository.state = 0;
            repository.getLiveData().setValue(repository);
            // Each interstitial request also requests the backup interstitial; the tag check keeps
            // the backup from requesting itself again.
            if (type == 1) {
                String ownTag = repository.tag;
                ADRepository backup = AdRegistry.backupInterstitial;
                if (!Intrinsics.areEqual(ownTag, backup.tag)) {
                    handleAdRequest(1, backup);
                }
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CompletableJob parentJob = JobKt.Job((Job) null);
                dispatcher.getClass();
                CoroutineScope childScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(parentJob));
                InitInterstitialJob interstitialJob = new InitInterstitialJob(
                    repository,
                    connected);
                BuildersKt.launch(childScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, interstitialJob);
                return;
            }
            // Types other than 1 and 2 stop here, after state 0 has already been set and
            // published.
            if (type != 2) return;

            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(AppContextHolder.context(), repository.adId);
            AdLoadedCallback listener = new AdLoadedCallback(
                repository,
                connected);
            // Each builder call catches RemoteException on its own, so failing to attach one part
            // still lets the remaining steps and the load run. The connected flag passed to both
            // listeners picks preloadedAd or cachedAd.
            try {
                builder.delegate.L0(new uv(listener));
            }
            catch (RemoteException e) {
                d20.g(5);
            }

            NativeAdEventListener callback = new NativeAdEventListener(
                repository,
                connected);
            try {
                builder.delegate.D0(new ListenerBridge(callback));
            }
            catch (RemoteException e) {
                d20.g(5);
            }

            try {
                builder.delegate.C4(new zl(4, false, -1, false, 1, null, false, 0, 0, false));
            }
            catch (RemoteException e) {
                d20.g(5);
            }

            NativeAdLoader adLoader = builder.build();
            AdLoadRequest.Builder request = new AdLoadRequest.Builder();
            adLoader.loadAd(new AdLoadRequest(request));
        }

    }
}
