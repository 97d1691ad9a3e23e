// Stand-in for es.dmoral:prefs (not served by the registry): a key-value store over the
// application's SharedPreferences, with the read/write calls that the app makes.
package es.dmoral.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    private static final String NAME = "prefs";
    private static Prefs instance;
    private final Context application;
    private final SharedPreferences preferences;

    private Prefs(Context application) {
        this.application = application;
        preferences = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static Prefs with(Context context) {
        // as the library's singleton: a caller without a context (a field set before its fragment
        // is attached) gets the store already made
        if (context == null && instance != null) {
            return instance;
        }
        Context application = context.getApplicationContext();
        // a new Application (e.g. a new test) gets its own store
        if (instance == null || instance.application != application) {
            instance = new Prefs(application);
        }
        return instance;
    }

    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The stored string, or "" when there is none. */
    public String read(String key) {
        return read(key, "");
    }

    public String read(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void writeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean readBoolean(String key) {
        return readBoolean(key, false);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void writeInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int readInt(String key) {
        return readInt(key, 0);
    }

    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
