// Stand-in for the ad SDK's ad listener (com.google.android.gms.ads.AdListener); the SDK is not served here.
// Written from the app's callers: each event does nothing unless a subclass overrides it.
package admob;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(AdLoadFailure failure) {
    }
}
