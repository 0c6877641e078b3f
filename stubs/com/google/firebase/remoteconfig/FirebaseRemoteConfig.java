// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig); firebase-config and
// its server are not available here. Written from the app's callers: the defaults come from the app's XML
// resource, and a fetch activates nothing new, so the active values are the defaults. Nothing leaves the machine.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /**
     * The config of the default app; a newly initialised app gets a fresh config.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults;
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            defaults = readDefaults(parser);
        } catch (XmlPullParserException | IOException e) {
            // Firebase logs a parse error and keeps the entries read so far; here the task fails
            // and nothing is set.
            return Tasks.forException(e);
        }
        synchronized (activeValues) {
            // This merges with earlier defaults, whereas Firebase's setDefaultsAsync replaces
            // them.
            activeValues.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    private static Map<String, String> readDefaults(XmlPullParser parser) throws XmlPullParserException, IOException {
        Map<String, String> defaults = new HashMap<>();
        String tag = null;
        String key = null;
        String value = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                // An empty element is an empty string.
                if ("key".equals(tag)) {
                    key = "";
                } else if ("value".equals(tag)) {
                    value = "";
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        defaults.put(key, value);
                    }
                    key = null;
                    value = null;
                }
                tag = null;
            } else if (event == XmlPullParser.TEXT && tag != null) {
                if ("key".equals(tag)) {
                    key = key + parser.getText();
                } else if ("value".equals(tag)) {
                    value = value + parser.getText();
                }
            }
            event = parser.next();
        }
        return defaults;
    }

    /**
     * There is no server to fetch from, so nothing new is activated: the task completes with false.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * The active value, "" when the key is unknown.
     */
    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value != null ? value : "";
        }
    }

    /**
     * The active value as a long, 0 when the key is unknown or not a number.
     */
    public long getLong(String key) {
        String value = getString(key).trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
