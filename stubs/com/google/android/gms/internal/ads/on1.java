// Stand-in for the ad SDK's internal value type (com.google.android.gms.internal.ads.on1); the SDK is not served here.
// Written from the app's callers (oo0): the type of qn1.s.
package com.google.android.gms.internal.ads;

public final class on1 {
}
