// Stand-in for the ad SDK's internal parsed JSON value (com.google.android.gms.internal.ads.cy); the SDK is not served here.
// Written from the app's callers: it keeps the JSON object it was built from.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class cy {
    public final JSONObject a;

    public cy(JSONObject json) {
        this.a = json;
    }
}
