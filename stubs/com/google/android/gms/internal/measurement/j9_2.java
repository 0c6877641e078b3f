// Stand-in for the measurement SDK's internal parser (com.google.android.gms.internal.measurement.j9_2); the SDK is not served here.
// Written from the app's callers: an empty parser object.
package com.google.android.gms.internal.measurement;

public final class j9_2 {
    public j9_2() {
    }
}
