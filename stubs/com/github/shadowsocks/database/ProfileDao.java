// Stand-in for the VPN core library's profile dao (com.github.shadowsocks.database.Profile.Dao), which is not served here.
// Written from the app's callers; all SQL takes its values as parameters.
package com.github.shadowsocks.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the profiles table.
 */
public final class ProfileDao {
    /**
     * Only these seven columns are stored and read back; the library's Profile entity also
     * persists further settings (such as route, remote DNS and plugin), which this stub neither
     * writes nor restores.
     */
    private static final String[] COLUMNS = {"id", "name", "icon", "host", "remote_port", "password", "method"};

    ProfileDao() {
    }

    /**
     * All profiles in id order.
     */
    public List<Profile> listAll() {
        ArrayList<Profile> profiles = new ArrayList<>();
        try (Cursor cursor = PrivateDatabase.instance.getValue().getReadableDatabase().query(
                PrivateDatabase.PROFILES, COLUMNS, null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                profiles.add(read(cursor));
            }
        }
        return profiles;
    }

    public Profile get(long id) {
        try (Cursor cursor = PrivateDatabase.instance.getValue().getReadableDatabase().query(
                PrivateDatabase.PROFILES, COLUMNS, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    /**
     * Stores a new profile and returns its id.
     */
    public long create(Profile profile) {
        return PrivateDatabase.instance.getValue().getWritableDatabase().insertOrThrow(PrivateDatabase.PROFILES, null, values(profile));
    }

    public int deleteAll() {
        return PrivateDatabase.instance.getValue().getWritableDatabase().delete(PrivateDatabase.PROFILES, null, null);
    }

    private static ContentValues values(Profile profile) {
        ContentValues values = new ContentValues();
        values.put("name", profile.name == null ? "" : profile.name);
        values.put("icon", profile.icon == null ? "" : profile.icon);
        values.put("host", profile.host == null ? "" : profile.host);
        values.put("remote_port", profile.remotePort);
        values.put("password", profile.password == null ? "" : profile.password);
        values.put("method", profile.method == null ? "" : profile.method);
        return values;
    }

    private static Profile read(Cursor cursor) {
        Profile profile = new Profile();
        profile.id = cursor.getLong(0);
        profile.name = cursor.getString(1);
        profile.icon = cursor.getString(2);
        profile.host = cursor.getString(3);
        profile.remotePort = cursor.getInt(4);
        profile.password = cursor.getString(5);
        profile.method = cursor.getString(6);
        return profile;
    }
}
