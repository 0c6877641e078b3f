// Stand-in for the ad SDK's internal JSON parser (com.google.android.gms.internal.ads.ji0); the SDK is not served here.
// Written from the app's callers.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface ji0 {
    Object b(JSONObject json);
}
