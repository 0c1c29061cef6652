package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences wrapper: creating one opens the preferences into the statics, which
 * callers then read and write by key.
 */
public class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        // Screens build one in their constructors, before they have a context (AppSettingFragment,
        // SmallTagDialog via AppSettings.getUserName(getContext())): a null context keeps the
        // preferences MyApplication opened at start.
        if (context == null) {
            return;
        }
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs = preferences;
        sharedPreferences = preferences;
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    public static void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void saveInt(int value, String key) {
        putInt(value, key);
    }
}
