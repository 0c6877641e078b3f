// Stand-in for the VPN core library's database (com.github.shadowsocks.database.PrivateDatabase), which is not served here.
// Written from the app's callers: a small SQLite file through Android's own android.database.sqlite.
package com.github.shadowsocks.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Lazy;

/**
 * Holds the profiles table and the key/value table. The database opens on first use with the
 * application context, and again if the application changes (a new process, or a new test).
 */
public final class PrivateDatabase extends SQLiteOpenHelper {
    static final String NAME = "private_core.db";
    static final String PROFILES = "profiles";
    static final String KEY_VALUE = "key_value_pairs";

    public static final Lazy<PrivateDatabase> instance = new Lazy<PrivateDatabase>() {
        private PrivateDatabase instance;

        @Override
        public synchronized PrivateDatabase getValue() {
            Context app = core.AppContextHolder.context().getApplicationContext();
            // Unlike the library's lazy instance, which is built once per process, this reopens
            // when the application context changes and closes the old one.
            if (instance == null || instance.appContext != app) {
                if (instance != null) {
                    instance.close();
                }
                instance = new PrivateDatabase(app);
            }
            return instance;
        }

        @Override
        public synchronized boolean isInitialized() {
            return instance != null;
        }
    };

    private static final ProfileDao PROFILE_DAO = new ProfileDao();
    private static final KeyValuePairDao KEY_VALUE_PAIR_DAO = new KeyValuePairDao();

    private final Context appContext;

    private PrivateDatabase(Context appContext) {
        super(appContext, NAME, null, 1);
        this.appContext = appContext;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PROFILES + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT NOT NULL DEFAULT '', "
            + "icon TEXT NOT NULL DEFAULT '', "
            + "host TEXT NOT NULL DEFAULT '', "
            + "remote_port INTEGER NOT NULL DEFAULT 8388, "
            + "password TEXT NOT NULL DEFAULT '', "
            + "method TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE " + KEY_VALUE + " ("
            + "key TEXT PRIMARY KEY NOT NULL, "
            + "value_type INTEGER NOT NULL, "
            + "value BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Access to the daos, as the core library's companion gives it.
     */
    public static final class Companion {
        private Companion() {
        }

        public static ProfileDao getProfileDao() {
            return PROFILE_DAO;
        }

        public static KeyValuePairDao getKvPairDao() {
            return KEY_VALUE_PAIR_DAO;
        }
    }
}
