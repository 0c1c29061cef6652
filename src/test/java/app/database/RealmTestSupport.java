/*
 * Test helper that builds a named Realm configuration, deletes any file left from an earlier run
 * and seeds the two Profile rows "activity" and "recycle" and the Reminder "my_day". addEntry then
 * writes one Workspace linked to the seeded "activity" profile and to a journal found by uid, and
 * returns the stored object.
 */
package app.database;

import android.content.Context;

import app.model.Profile;
import app.model.Reminder;
import app.model.Workspace;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;

import org.robolectric.RuntimeEnvironment;

/** Opens a fresh app-shaped Realm (topic kinds "activity"/"recycle", journal "my_day") for the data-layer tests. */
public final class RealmTestSupport {
    private RealmTestSupport() {
    }

    public static RealmConfiguration config(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // Realm must be initialised before a RealmConfiguration.Builder is created; doing it on
        // every call means no test depends on another running first.
        Realm.init(context);
        // Writes on the UI thread are allowed because Robolectric tests run executeTransaction on
        // the main thread.
        return new RealmConfiguration.Builder().name(name).allowWritesOnUiThread(true).build();
    }

    public static Realm open(String name) {
        RealmConfiguration config = config(name);
        // Deleting the file before opening gives each test empty data even when a file name is
        // reused.
        Realm.deleteRealm(config);
        Realm realm = Realm.getInstance(config);
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(profile("activity"));
            r.copyToRealmOrUpdate(profile("recycle"));
            Reminder journal = new Reminder();
            journal.uid = "my_day";
            journal.name = "My day";
            r.copyToRealmOrUpdate(journal);
        });
        return realm;
    }

    static Profile profile(String uid) {
        Profile profile = new Profile();
        profile.uid = uid;
        return profile;
    }

    /** An entry like the one the timeline's "add" writes: an "activity" topic of a journal at a time of day. */
    public static Workspace addEntry(Realm realm, String uid, String text, Date at, String journalUid) {
        realm.executeTransaction(r -> {
            Workspace workspace = new Workspace();
            workspace.uid = uid;
            workspace.summary = text;
            workspace.dateTimeBlock = at;
            workspace.dateTimeCreated = at;
            workspace.topicEntity = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            // findFirst returns null for a journal uid that was not seeded, leaving the entry
            // without a journal.
            workspace.journal = r.where(Reminder.class).equalTo("uid", journalUid).findFirst();
            r.copyToRealmOrUpdate(workspace);
        });
        // The return value comes from a new query after the write has committed, so it is the
        // managed object holding the stored values.
        return realm.where(Workspace.class).equalTo("uid", uid).findFirst();
    }
}
