/*
 * Per-object migration function: kind 0 splits a linked itemEntity's description and listText
 * strings into ElementContentEntity rows, and any other kind turns the object's image and file
 * path lists into media entities through MediaEntityWriter.
 */
package app.sync;

import app.work.ViewFinder;

import io.realm.RealmFieldType;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.concurrent.atomic.AtomicInteger;

public final class ItemEntityMigration implements RealmObjectSchema.Function {
    public final DynamicRealm realm;
    public final int kind;

    public ItemEntityMigration(DynamicRealm realm, int kind) {
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public final void apply(DynamicRealmObject dynamicRealmObject) {
        switch (kind) {
            case 0: {
                DynamicRealmObject element = dynamicRealmObject.getObject("itemEntity");
                // Objects with no linked itemEntity get no content rows.
                if (element != null) {
                    // Reads "description" straight from the row; a wrong column type is reported before rethrowing
                    DynamicRealmObject state = element;
                    state.isValid();
                    String columnKey = "description";
                    String description;
                    try {
                        description = element.getString(columnKey);
                    } catch (IllegalArgumentException e) {
                        element.hasField(columnKey);
                        throw e;
                    }
                    // Blank or whitespace-only descriptions are skipped; otherwise one entity at
                    // row 0, order 0 holds the description.
                    if (description != null && description.trim().length() > 0) {
                        DynamicRealmObject elementContentEntity = realm.createObject("ElementContentEntity", ViewFinder.newUid());
                        elementContentEntity.set("content", element.getString("description"));
                        elementContentEntity.set("row", 0);
                        elementContentEntity.set("order", 0);
                        elementContentEntity.set("topicItemEntity", dynamicRealmObject);
                    }

                    // A fresh counter per object makes listText entries row 1 with orders 0, 1, 2,
                    // so ["a","b"] gives orders 0 and 1.
                    AtomicInteger order = new AtomicInteger();
                    element.getList("listText", String.class).forEach(new ContentWriter(realm, order, dynamicRealmObject, 0));
                }
                break;
            }
            default: {
                // Images go through kind 0 into listMedia, files through kind 1 into listDocument,
                // each in list order.
                dynamicRealmObject.getList("listImageAttach", String.class).forEach(new MediaEntityWriter(realm, dynamicRealmObject, 0));
                dynamicRealmObject.getList("listFileAttach", String.class).forEach(new MediaEntityWriter(realm, dynamicRealmObject, 1));
                break;
            }

        }
    }
}
