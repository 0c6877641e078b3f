// Stand-in for the ad SDK's internal renderer lookup (com.google.android.gms.internal.ads.cy0); the SDK is not served here.
// Written from the app's callers (l11): a(type, data) gives the renderer binding for a type, or null.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface cy0 {
    dy0 a(String type, JSONObject data);
}
