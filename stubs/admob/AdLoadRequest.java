// Stand-in for the ad SDK's ad request (com.google.android.gms.ads.AdRequest); the SDK is not served here.
// Written from the app's callers: a plain request, nothing leaves the machine.
package admob;

/**
 * One ad request, made from its builder.
 */
public final class AdLoadRequest {
    public final long createdAtMillis;

    public AdLoadRequest(Builder builder) {
        this.createdAtMillis = builder.createdAtMillis;
    }

    public static final class Builder {
        long createdAtMillis = System.currentTimeMillis();

        public Builder() {
        }
    }
}
