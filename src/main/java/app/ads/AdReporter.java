package app.ads;

import admob.PaidValue;
import timber.log.Timber;

/**
 * The app's report of what a shown ad earned: one log record per paid event. Nothing leaves the
 * device.
 */
public final class AdReporter {
    private AdReporter() {
    }

    /**
     * Records the paid value of one ad with its unit id, repository tag, format ("native" or
     * "interstitial") and the IP the ad was loaded on (empty when not known).
     */
    public static void report(PaidValue value, String adId, String tag, String format, String loadIp) {
        // A null value has nothing to report, so no record is written.
        if (value == null) {
            return;
        }
        // The amount is logged as integer micros of the currency, not converted to whole units.
        Timber.tag("AdRevenue").i(
            "%s %s (%s) earned %d micros %s, precision %d, loaded on '%s'",
            format, tag, adId, value.getValueMicros(), value.getCurrencyCode(), value.getPrecisionType(), loadIp);
    }
}
