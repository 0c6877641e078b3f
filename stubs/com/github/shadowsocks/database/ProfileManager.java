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

    public static List<Profile> getAllProfiles() {
        return PrivateDatabase.Companion.getProfileDao().listAll();
    }

    /**
     * Stores the profile, sets its id and returns it.
     */
    public static Profile createProfile(Profile profile) {
        profile.id = PrivateDatabase.Companion.getProfileDao().create(profile);
        return profile;
    }

    public static Profile getProfile(long id) {
        return PrivateDatabase.Companion.getProfileDao().get(id);
    }

    public static void clear() {
        PrivateDatabase.Companion.getProfileDao().deleteAll();
    }
}
