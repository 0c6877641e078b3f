// Stand-in for the ad SDK's internal optional-extractor lookup (com.google.android.gms.internal.ads.xm2); the SDK is not served here.
// Written from the app's callers: a() gives the extractor constructor, or null when it is absent.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface xm2 {
    Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
