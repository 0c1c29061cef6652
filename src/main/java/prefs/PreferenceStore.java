package prefs;

import android.content.Context;

/**
 * The app's preference store (app.sync2.PreferenceStore) under the name MyApplication imports
 * (kept-lines limit): the statics are app.sync2.PreferenceStore's. Written for this project.
 */
public class PreferenceStore extends app.sync2.PreferenceStore {
    public PreferenceStore(Context context) {
        super(context);
    }
}
