package overlay;

import android.content.Context;

import app.sync.ItemEntityMigration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

/**
 * The database migration the startup initializer gives both Realm configurations (kind 2): an
 * older file's entries get their nested "itemEntity" text and their attachment path lists turned
 * into element-content and media rows.
 */
public final class ProgressOverlay implements RealmMigration {
    public final Context context;
    public final int kind;

    public ProgressOverlay(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if (oldVersion >= newVersion) {
            return;
        }
        RealmObjectSchema topics = realm.getSchema().get("TopicItemEntity");
        if (topics != null && topics.hasField("itemEntity")) {
            // the classes the steps write into are new in this version: a migration adds them
            for (String added : new String[]{"ElementContentEntity", "ImageEntity", "DocumentEntity"}) {
                if (!realm.getSchema().contains(added)) {
                    realm.getSchema().createWithPrimaryKeyField(added, "uid", String.class);
                }
            }
            topics.transform(new ItemEntityMigration(realm, 0));
            topics.transform(new ItemEntityMigration(realm, 1));
        }
    }
}
