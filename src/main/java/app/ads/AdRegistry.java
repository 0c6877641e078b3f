/*
 * Holds the app's fixed set of ad placements as static ADRepository instances. Each is built from
 * a tag, a key string, an ad type (1 interstitial, 2 native) and a show setting that uses the same
 * "on"/"refer" values AdLoader.handleAdRequest reads from showConfig. The class also provides a
 * lazily created repository list, which AdLoader walks for its daily counter reset. It adds a
 * stored-flag check for the scan placement and a reader that parses stored ad configuration JSON.
 */
package app.ads;

import com.fenvatra.tool.proxy.ads.ADRepository;
import com.fenvatra.tool.proxy.model.ADConfigs;

import kotlin.Lazy;
import kotlin.LazyKt;
import adunit.InterstitialAd;
import nativead.AdModel;
import storage.AdStatistics;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdRegistry {
    /**
     * Created on the first getValue through RepositoryListFactory and then reused, so every caller
     * of getRepositories gets the same ArrayList.
     */
    public static final Lazy allRepositories = LazyKt.lazy(
        RepositoryListFactory.INSTANCE
    );

    /**
     * AdLoader.handleAdRequest requests this repository alongside every other interstitial; this
     * entry's tag matching backupInterstitial.tag is what stops that from recursing.
     */
    public static final ADRepository<InterstitialAd> backupInterstitial = new ADRepository<>(
        "BackupInterstitial",  // tag
        "ADMOB_BACKUP_INTERSTITIAL_UNIT_ID",
        1,  // interstitial
        "refer",
        false,
        false,
        ""
    );

    public static final ADRepository<InterstitialAd> inInterstitial = new ADRepository<>(
        "InInterstitial",  // tag
        "",
        1,  // interstitial
        "refer",
        true,
        true,
        ""
    );

    public static final ADRepository<InterstitialAd> finishInterstitial = new ADRepository<>(
        "FinishInterstitial",  // tag
        "",
        1,  // interstitial
        "refer",
        true,
        true,
        ""
    );

    public static final ADRepository<AdModel> backupNative = new ADRepository<>(
        "BackupNative",  // tag
        "ADMOB_BACKUP_NATIVE_UNIT_ID",
        2,  // native
        "refer",
        true,
        true,
        ""
    );

    public static final ADRepository<AdModel> conNativeAdmob = new ADRepository<>(
        "ConNativeAdmob",                        // tag
        "ADMOB_CON_NATIVE_UNIT_ID",
        2,                                       // native
        "on",
        false,
        false,
        ""
    );

    public static final ADRepository<InterstitialAd> scanAdmob = new ADRepository<>(
        "ScanAdmob",                               // tag
        "ADMOB_SCAN_UNIT_ID",
        1,                                          // interstitial
        "refer",
        false,
        false,
        ""
    );

    public static final ADRepository<InterstitialAd> connectAdmob = new ADRepository<>(
        "ConnectAdmob",                               // tag
        "ADMOB_CONNECT_UNIT_ID",
        1,                                          // interstitial
        "refer",
        false,
        false,
        ""
    );

    public static final ADRepository<AdModel> homeNativeAdmob = new ADRepository<>(
        "HomeNativeAdmob",                        // tag
        "ADMOB_HOME_NATIVE_UNIT_ID",
        2,                                        // native
        "refer",
        true,
        false,
        ""
    );

    public static final ADRepository<InterstitialAd> loadingAdmob = new ADRepository<>(
        "LoadingAdmob",                              // tag
        "ADMOB_LOADING_UNIT_ID",
        1,                                          // interstitial
        "on",
        true,
        false,
        ""
    );

    public static final ADRepository<AdModel> netNativeAdmob = new ADRepository<>(
        "NetNativeAdmob",                        // tag
        "ADMOB_NET_NATIVE_UNIT_ID",
        2,                                       // native
        "refer",
        true,
        false,
        ""
    );

    public static final ADRepository<AdModel> scanNativeAdmob = new ADRepository<>(
        "ScanNativeAdmob",                        // tag
        "ADMOB_SCAN_NATIVE_UNIT_ID",
        2,                                       // native
        "refer",
        true,
        false,
        ""
    );

    public static final ADRepository<AdModel> conDoNativeAdmob = new ADRepository<>(
        "ConDoNativeAdmob",                        // tag
        "ADMOB_CON_DO_NATIVE_UNIT_ID",
        2,                                       // native
        "refer",
        true,
        false,
        ""
    );

    /**
     * SHOW_SCAN defaults to "aa", which matches neither case, so the result is false. It becomes
     * true only when "qq" is stored, or when "ee" is stored and the stored REFER_VALUE flag
     * (default false) is true.
     */
    public static final boolean shouldShowScan() {
        String showScan = AdStatistics.get("aa", "SHOW_SCAN");
        if (Intrinsics.areEqual(showScan, "qq")) return true;
        if (Intrinsics.areEqual(showScan, "ee")) return AdStatistics.get(false, "REFER_VALUE").booleanValue();

        return false;
    }

    /**
     * The unchecked cast relies on the lazy holder producing an ArrayList, which
     * RepositoryListFactory does.
     */
    public static final ArrayList<ADRepository<?>> getRepositories() {
        return (ArrayList) allRepositories.getValue();
    }

    /**
     * Returns null when nothing is stored under adConfigs or when Gson cannot parse the stored
     * JSON. In the second case the exception's stack trace is printed instead of being thrown.
     */
    public static final ADConfigs loadAdConfigs() {
        String adConfigs = AdStatistics.get("", "adConfigs");
        if (!(adConfigs.length() == 0)) {
            try {
                return new com.google.gson.Gson().fromJson(adConfigs, ADConfigs.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


}
