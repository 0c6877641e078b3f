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
    private static final String[] COLUMNS = {"id", "name", "icon", "host", "remote_port", "password", "method"};

    ProfileDao() {
    }

    /**
     * All profiles in id order.
     */
    public List<e_2> c() {
        ArrayList<e_2> profiles = new ArrayList<>();
        try (Cursor cursor = PrivateDatabase.l.getValue().getReadableDatabase().query(
                PrivateDatabase.PROFILES, COLUMNS, null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                profiles.add(read(cursor));
            }
        }
        return profiles;
    }

    public e_2 get(long id) {
        try (Cursor cursor = PrivateDatabase.l.getValue().getReadableDatabase().query(
                PrivateDatabase.PROFILES, COLUMNS, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    /**
     * Stores a new profile and returns its id.
     */
    public long create(e_2 profile) {
        return PrivateDatabase.l.getValue().getWritableDatabase().insertOrThrow(PrivateDatabase.PROFILES, null, values(profile));
    }

    public int deleteAll() {
        return PrivateDatabase.l.getValue().getWritableDatabase().delete(PrivateDatabase.PROFILES, null, null);
    }

    private static ContentValues values(e_2 profile) {
        ContentValues values = new ContentValues();
        values.put("name", profile.s == null ? "" : profile.s);
        values.put("icon", profile.L == null ? "" : profile.L);
        values.put("host", profile.host == null ? "" : profile.host);
        values.put("remote_port", profile.remotePort);
        values.put("password", profile.password == null ? "" : profile.password);
        values.put("method", profile.method == null ? "" : profile.method);
        return values;
    }

    private static e_2 read(Cursor cursor) {
        e_2 profile = new e_2();
        profile.r = cursor.getLong(0);
        profile.s = cursor.getString(1);
        profile.L = cursor.getString(2);
        profile.host = cursor.getString(3);
        profile.remotePort = cursor.getInt(4);
        profile.password = cursor.getString(5);
        profile.method = cursor.getString(6);
        return profile;
    }
}
