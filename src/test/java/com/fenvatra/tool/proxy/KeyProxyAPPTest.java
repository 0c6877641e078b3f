/*
 * Checks that a second start of the app keeps the device ids already stored: the UU_ID created at
 * the first start and an ANDROID_ID written beforehand both survive another onCreate.
 */
package com.fenvatra.tool.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.cloudDB;

@RunWith(RobolectricTestRunner.class)
public class KeyProxyAPPTest {

    @Test
    public void deviceIdsAreStoredOnceAndKeptAcrossStarts() {
        // Robolectric has already started the application once, so an id exists here.
        String uuid = cloudDB.INSTANCE.getString("", "UU_ID");
        assertFalse(uuid.isEmpty());
        cloudDB.INSTANCE.putString("kept-android-id", "ANDROID_ID");
        ((KeyProxyAPP) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(uuid, cloudDB.INSTANCE.getString("", "UU_ID"));
        assertEquals("kept-android-id", cloudDB.INSTANCE.getString("", "ANDROID_ID"));
    }
}
