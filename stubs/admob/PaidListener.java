// Stand-in for the ad SDK's paid event listener (com.google.android.gms.ads.OnPaidEventListener); the SDK is not served here.
// Written from the app's callers.
package admob;

public interface PaidListener {
    void onPaid(PaidValue value);
}
