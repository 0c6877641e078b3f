// Stand-in for the ad SDK's response info (com.google.android.gms.ads.ResponseInfo); the SDK is not served here.
// Written from the app's callers.
package admob;

import client.ResponseDelegate;

/**
 * Facts about the response that filled an ad; delegate holds its id and adapter name.
 */
public final class AdResponse {
    public final ResponseDelegate delegate;

    public AdResponse(ResponseDelegate delegate) {
        this.delegate = delegate;
    }

    public ResponseDelegate getDelegate() {
        return delegate;
    }
}
