// Stand-in for the ad SDK's full-screen content callback (com.google.android.gms.ads.FullScreenContentCallback);
// the SDK is not served here. Written from app/ads/AdShowCallback, which overrides these one-letter methods.
package admob;

/**
 * Events of one full-screen ad: b clicked, c dismissed, d failed to show, e impression, f shown.
 */
public abstract class FullScreenContentCallback {
    public void b() {
    }

    public void c() {
    }

    public void d(AdFailure failure) {
    }

    public void e() {
    }

    public void f() {
    }
}
