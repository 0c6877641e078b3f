// Stand-in for the ad SDK's internal codec utilities (com.google.android.gms.internal.ads.eh2); the SDK is not served here.
// Written from the app's callers: a is the codec profile pattern.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class eh2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private eh2() {
    }
}
