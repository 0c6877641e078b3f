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

    public KeyValuePair get(String key) {
        try (Cursor cursor = PrivateDatabase.instance.getValue().getReadableDatabase().query(
                PrivateDatabase.KEY_VALUE, new String[]{"key", "value_type", "value"},
                "key = ?", new String[]{key}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            KeyValuePair pair = new KeyValuePair();
            pair.key = cursor.getString(0);
            pair.valueType = cursor.getInt(1);
            pair.value = cursor.getBlob(2);
            return pair;
        }
    }

    public long put(KeyValuePair pair) {
        ContentValues values = new ContentValues();
        values.put("key", pair.key);
        values.put("value_type", pair.valueType);
        values.put("value", pair.value == null ? new byte[0] : pair.value);
        return PrivateDatabase.instance.getValue().getWritableDatabase().insertWithOnConflict(
            PrivateDatabase.KEY_VALUE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
