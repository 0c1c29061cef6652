/*
 * Remembers one saved frame across sessions. saveFrame writes a string under the preference key
 * "saveFrame", or clears it with null. loadFrame reads that string back, finds the Realm Event
 * whose uid field equals it, and wraps that Event in a NamePair. Both context and realm must be
 * assigned before use, because loadFrame needs both.
 */
package frames;

import android.content.Context;

import androidx.datastore.preferences.protobuf.j_2;

import io.realm.Realm;

import app.model.Event;

import app.sync2.PreferenceStore;

import app.model2.NamePair;

public final class SavedFrameStore implements AttachmentManager {
    public Context context;
    public Realm realm;

    public final NamePair loadFrame() {
        // the instance is only created for its constructor's side effects
        new PreferenceStore(this.context);
        // A null here means nothing was saved or the value was cleared, and loadFrame returns null
        // without touching Realm.
        String uid = PreferenceStore.getString("saveFrame", null);
        if (uid == null) {
            return null;
        }
        // Looks up the Event by its uid field. If that Event no longer exists, loadFrame also
        // returns null.
        Event event = (Event) j_2.h(this.realm, Event.class, "uid", uid);
        if (event == null) {
            return null;
        }
        return new NamePair(event);
    }

    public final void saveFrame(NamePair frame) {
        String str;
        Context context = this.context;
        // Passing null stores null, which later makes loadFrame return null.
        if (frame == null) {
            new PreferenceStore(context);
            str = null;
        } else {
            new PreferenceStore(context);
            str = frame.name;
        }
        PreferenceStore.putString("saveFrame", str);
    }
}
