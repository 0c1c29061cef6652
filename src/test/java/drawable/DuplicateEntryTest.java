/*
 * Sets up a private Realm holding one entry with two elements, then checks what
 * DrawableUtils.copyMessage returns. The returned map has exactly one key, the copy of the entry,
 * mapped to the list of copied elements. The copy keeps the summary and the same Profile object.
 * The entry and both elements all carry new uids, and the elements point at the copy rather than
 * at the original.
 */
package drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.model.Profile;
import app.model.Settings;
import app.model.Workspace;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Duplicating an entry: the copy gets a new uid and copies of the entry's elements that point at the copy. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateEntryTest {
    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        // The test uses its own named realm file. allowWritesOnUiThread lets executeTransaction
        // run on the main thread, where Robolectric tests run; Realm would refuse that write
        // otherwise.
        RealmConfiguration config = new RealmConfiguration.Builder().name("duplicate-entry").allowWritesOnUiThread(true).build();
        // Removes any file left by an earlier run, so each test starts with exactly the rows added
        // below.
        Realm.deleteRealm(config);
        realm = Realm.getInstance(config);
        realm.executeTransaction(r -> {
            Profile activity = new Profile();
            activity.uid = "activity";
            r.copyToRealmOrUpdate(activity);
            Workspace entry = new Workspace();
            entry.uid = "entry-1";
            entry.summary = "Walk";
            entry.topicEntity = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            // copyToRealmOrUpdate returns the managed entry, and the elements are linked to that
            // managed object.
            Workspace managed = r.copyToRealmOrUpdate(entry);
            // Two elements, element-0 and element-1, with order 0 and 1.
            for (int i = 0; i < 2; i++) {
                Settings element = new Settings();
                element.uid = "element-" + i;
                element.content = "line " + i;
                element.order = i;
                element.topicItemEntity = managed;
                r.copyToRealmOrUpdate(element);
            }
        });
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void theCopyGetsANewKeyAndItsOwnElements() {
        Workspace entry = realm.where(Workspace.class).equalTo("uid", "entry-1").findFirst();
        Profile profile = entry.getProfile();

        // The result is a raw HashMap, so its key and value need casts below.
        HashMap copies = DrawableUtils.copyMessage(entry, profile);

        assertEquals(1, copies.size());
        Map.Entry only = (Map.Entry) copies.entrySet().iterator().next();
        Workspace copy = (Workspace) only.getKey();
        List elements = (List) only.getValue();
        assertNotEquals("entry-1", copy.uid);
        assertEquals("Walk", copy.summary);
        // assertSame checks that the copy refers to the very profile instance passed in.
        assertSame(profile, copy.topicEntity);
        assertEquals(2, elements.size());
        for (Object o : elements) {
            Settings element = (Settings) o;
            assertSame(copy, element.topicItemEntity);
            assertNotEquals("element-0", element.uid);
            assertNotEquals("element-1", element.uid);
        }
    }
}
