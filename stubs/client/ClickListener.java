// Stand-in for the ad SDK's click listener (the overlay's ad click listener); the SDK is not served here.
// Written from the app's callers.
package client;

public interface ClickListener {
    void onAdClicked();
}
