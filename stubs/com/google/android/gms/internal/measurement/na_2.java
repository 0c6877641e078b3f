// Stand-in for the measurement SDK's internal flag supplier (com.google.android.gms.internal.measurement.na_2); the SDK is not served here.
// Written from the app's callers: s is the shared supplier, a_9() gives its flags and c() the flag value (off).
package com.google.android.gms.internal.measurement;

public final class na_2 {
    public static final na_2 s = new na_2();

    private final Boolean value;

    private na_2() {
        this.value = Boolean.FALSE;
    }

    public na_2 a_9() {
        return this;
    }

    public Boolean c() {
        return value;
    }
}
