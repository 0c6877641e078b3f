// Stand-in for the ad SDK's interstitial ad (com.google.android.gms.ads.interstitial.InterstitialAd); the SDK is
// not served here. A load completes on the main thread with a placeholder ad; a show reports shown,
// then dismissed. Nothing leaves the machine.
package adunit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import admob.AdFailure;
import admob.AdLoadFailure;
import admob.AdLoadRequest;
import admob.AdResponse;
import admob.FullScreenContentCallback;
import admob.PaidListener;
import admob.PaidValue;
import client.ResponseDelegate;

public final class InterstitialAd {
    private final AdResponse responseInfo;
    private FullScreenContentCallback showCallback;
    private PaidListener paidListener;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        // The response id names the unit it was served for.
        this.responseInfo = new AdResponse(new ResponseDelegate(adUnitId + ":" + UUID.randomUUID(), "PlaceholderAdapter"));
    }

    /**
     * Loads a placeholder interstitial; the callback runs on the main thread.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        // Every load succeeds with a placeholder unless the unit id is empty; the real SDK
        // requests an ad over the network and can fail for no fill or network errors.
        main().post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadFailure(1, "Invalid request: the ad unit id is empty"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public AdResponse getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidListener(PaidListener listener) {
        this.paidListener = listener;
    }

    public void setShowCallback(FullScreenContentCallback callback) {
        this.showCallback = callback;
    }

    /**
     * Shows the ad once: on the main thread the callback hears onAdShowedFullScreenContent and
     * onAdImpression, the paid listener a zero value, and then onAdDismissedFullScreenContent. A
     * second show, or a show without a live activity, reports onAdFailedToShowFullScreenContent.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = showCallback;
        if (shown || activity == null || activity.isFinishing()) {
            int code = shown ? 1 : 0;
            String message = shown ? "The ad has already been shown." : "The activity is not available.";
            main().post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdFailure(code, message));
                }
            });
            return;
        }
        shown = true;
        main().post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            PaidListener paid = paidListener;
            if (paid != null) {
                // Placeholder ads earn nothing.
                paid.onPaid(new PaidValue(0, "USD", 0L));
            }
            main().post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Receives the result of load.
     */
    public abstract static class LoadCallback {
        public void onAdLoaded(InterstitialAd ad) {
        }

        public void onAdFailedToLoad(AdLoadFailure failure) {
        }
    }
}
