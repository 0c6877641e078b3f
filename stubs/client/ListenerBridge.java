// Stand-in for the ad SDK's ad listener bridge (the binder wrapper of an AdListener); the SDK is not served here.
// Written from the app's callers.
package client;

import admob.AdEventListener;

/**
 * Carries the app's ad listener to the loader.
 */
public final class ListenerBridge {
    public final AdEventListener listener;

    public ListenerBridge(AdEventListener listener) {
        this.listener = listener;
    }
}
