// Stand-in for the ad SDK's full-screen content callback (com.google.android.gms.ads.FullScreenContentCallback);
// the SDK is not served here. Written from app/ads/AdShowCallback, which overrides these methods.
package admob;

/**
 * Events of one full-screen ad: clicked, dismissed, failed to show, impression, shown.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure failure) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
