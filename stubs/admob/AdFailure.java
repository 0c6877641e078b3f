// Stand-in for the ad SDK's show error (com.google.android.gms.ads.AdError); the SDK is not served here.
// Written from the app's callers.
package admob;

/**
 * Why a full-screen ad could not be shown.
 */
public final class AdFailure {
    /**
     * The SDK's AdError also carries a domain and an optional cause; this stub keeps only code and
     * message.
     */
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
