// Stand-in for the ad SDK's load error (com.google.android.gms.ads.LoadAdError); the SDK is not served here.
// Written from the app's callers.
package admob;

/**
 * Why a load failed: code 1 is an invalid request (no ad unit id).
 */
public final class AdLoadFailure {
    public final int code;
    public final String message;

    public AdLoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
