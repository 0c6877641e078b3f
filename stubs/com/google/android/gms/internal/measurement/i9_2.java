// Stand-in for the measurement SDK's internal settings holder (com.google.android.gms.internal.measurement.i9_2); the SDK is not served here.
// Written from the app's callers: an empty settings object.
package com.google.android.gms.internal.measurement;

public final class i9_2 {
    public i9_2() {
    }
}
