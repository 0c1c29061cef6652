package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.model.Contact;
import app.model.Message2;
import app.model.Settings;
import app.model.Workspace;
import app.zalroto.journal.common.workmanagers.AppStartupBackupInitializer;

import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** At start the old database file is migrated into the app's database: an old entry's text becomes element rows, its attachment paths media/document objects. */
@RunWith(RobolectricTestRunner.class)
public class ItemEntityMigrationTest {
    /**
     * Configuration for the old file name at the given schema version; the migration is optional,
     * attached only when one is passed.
     */
    private static RealmConfiguration old(long version, io.realm.RealmMigration migration) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name("ZalroToDB.realm").schemaVersion(version);
        if (migration != null) {
            builder.migration(migration);
        }
        return builder.build();
    }

    @Test
    public void theStartMigratesAnOldEntryIntoTheAppDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // an old app version's file: the text in a nested "itemEntity", attachments as path strings
        Realm.getInstance(old(1, null)).close();
        Realm.getInstance(old(2, (realm, oldVersion, newVersion) -> {
            RealmSchema schema = realm.getSchema();
            // ItemEntity has no primary key, so createObject below takes only the class name;
            // TopicItemEntity keys on uid, so its object is created with "t1".
            RealmObjectSchema item = schema.create("ItemEntity").addField("description", String.class)
                    .addRealmListField("listText", String.class);
            schema.create("TopicItemEntity").addField("uid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("itemEntity", item)
                    .addRealmListField("listImageAttach", String.class)
                    .addRealmListField("listFileAttach", String.class);
            DynamicRealmObject text = realm.createObject("ItemEntity");
            text.setString("description", "Old text");
            text.getList("listText", String.class).add("one");
            text.getList("listText", String.class).add("two");
            DynamicRealmObject entry = realm.createObject("TopicItemEntity", "t1");
            entry.setObject("itemEntity", text);
            // These paths are expected to split into a name and a directory: ".Private/a.jpg"
            // gives "a.jpg" and "Private" without the dot, "Unlock/b.pdf" gives "b.pdf" and
            // "Unlock".
            entry.getList("listImageAttach", String.class).add(".Private/a.jpg");
            entry.getList("listFileAttach", String.class).add("Unlock/b.pdf");
        })).close();

        // the next process start runs the startup initializer again
        new AppStartupBackupInitializer().create(context);

        // The initializer is expected to remove the old file once its data has been moved.
        assertFalse(new File(context.getFilesDir(), "ZalroToDB.realm").exists());
        Realm realm = Realm.getDefaultInstance();
        List<String> rows = new ArrayList<>();
        for (Settings row : realm.where(Settings.class).equalTo("topicItemEntity.uid", "t1").findAll()) {
            rows.add(row.content + "@" + row.row + "." + row.order);
        }
        rows.sort(null);
        // The description becomes row 0, order 0; each listText string becomes row 1 with its
        // index as order, so "one" is 1.0 and "two" 1.1. sort(null) uses String's natural order.
        assertEquals("[Old text@0.0, one@1.0, two@1.1]", rows.toString());
        Workspace entry = realm.where(Workspace.class).equalTo("uid", "t1").findFirst();
        Contact image = (Contact) entry.listMedia.get(0);
        Message2 document = (Message2) entry.listDocument.get(0);
        assertEquals("a.jpg Private", image.name + " " + image.directory);
        assertEquals("b.pdf Unlock", document.name + " " + document.directory);
        realm.close();
    }
}
