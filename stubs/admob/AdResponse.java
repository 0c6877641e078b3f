// Stand-in for the ad SDK's response info (com.google.android.gms.ads.ResponseInfo); the SDK is not served here.
// Written from the app's callers.
package admob;

import client.ImageHolder;

/**
 * Facts about the response that filled an ad; delegate holds its id and adapter name.
 */
public final class AdResponse {
    public final ImageHolder delegate;

    public AdResponse(ImageHolder delegate) {
        this.delegate = delegate;
    }

    public ImageHolder getImageHolder() {
        return delegate;
    }
}
