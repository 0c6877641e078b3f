// Stand-in for the VPN core library's key/value dao (com.github.shadowsocks.database.KeyValuePair.Dao), which is not served here.
// Written from the app's callers; all SQL takes its values as parameters.
package com.github.shadowsocks.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the key/value table; a put replaces the pair stored under the same key.
 */
public final class KeyValuePairDao {
    KeyValuePairDao() {
    }

    public a_2 get(String key) {
        try (Cursor cursor = PrivateDatabase.l.getValue().getReadableDatabase().query(
                PrivateDatabase.KEY_VALUE, new String[]{"key", "value_type", "value"},
                "key = ?", new String[]{key}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            a_2 pair = new a_2();
            pair.a = cursor.getString(0);
            pair.b = cursor.getInt(1);
            pair.c = cursor.getBlob(2);
            return pair;
        }
    }

    public long put(a_2 pair) {
        ContentValues values = new ContentValues();
        values.put("key", pair.a);
        values.put("value_type", pair.b);
        values.put("value", pair.c == null ? new byte[0] : pair.c);
        return PrivateDatabase.l.getValue().getWritableDatabase().insertWithOnConflict(
            PrivateDatabase.KEY_VALUE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
