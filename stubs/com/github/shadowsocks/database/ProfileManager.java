// Stand-in for the VPN core library's profile manager (com.github.shadowsocks.database.ProfileManager), which is not served here.
// Written from the app's callers: the profiles live in PrivateDatabase's SQLite table.
package com.github.shadowsocks.database;

import java.util.List;

/**
 * Creates, reads and removes server profiles.
 */
public final class ProfileManager {
    private ProfileManager() {
    }

    public static List<e_2> getAllProfiles() {
        return PrivateDatabase.b_2.a().c();
    }

    /**
     * Stores the profile, sets its id r and returns it.
     */
    public static e_2 createProfile(e_2 profile) {
        profile.r = PrivateDatabase.b_2.a().create(profile);
        return profile;
    }

    public static e_2 getProfile(long id) {
        return PrivateDatabase.b_2.a().get(id);
    }

    public static void clear() {
        PrivateDatabase.b_2.a().deleteAll();
    }
}
