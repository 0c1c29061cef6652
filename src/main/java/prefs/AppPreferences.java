package prefs;

import android.content.Context;

import app.journal.support.AppSettings;
import app.sync2.PreferenceStore;

/**
 * The app's preferences under the name the first commit imports them by (frames.SavedFrameStore,
 * adapters2.ContentAdapter): the shared-preferences store (app.sync2.PreferenceStore, whose
 * statics it inherits) and the settings singleton's colour lookups (app.journal.support.AppSettings).
 */
public class AppPreferences extends PreferenceStore {
    public AppPreferences(Context context) {
        super(context);
    }

    public static AppSettings getInstance() {
        return AppSettings.getInstance();
    }

    public static int getPrimaryColor(Context context) {
        return AppSettings.getPrimaryColor(context);
    }
}
