/*
 * Consumes stored attachment path strings during migration, creating one entity per path with a
 * fresh uid, a directory tag derived from path markers and the current time, then links it into
 * the parent object's list.
 */
package app.sync;

import app.work.ViewFinder;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

import java.util.Date;
import java.util.function.Consumer;

/**
 * Kind 0 adds an ImageEntity to "listMedia". Any other kind adds a DocumentEntity to
 * "listDocument", using the same directory rules.
 */
public final class MediaEntityWriter implements Consumer {
    public final int kind;
    public final DynamicRealmObject parent;
    public final DynamicRealm realm;

    public MediaEntityWriter(DynamicRealm realm, DynamicRealmObject dynamicRealmObject, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.parent = dynamicRealmObject;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                String str = (String) object;
                DynamicRealmObject imageEntity = realm.createObject("ImageEntity", ViewFinder.newUid());
                // ".Private/" is tested first, so a path holding both markers is tagged Private; a
                // path with neither is Public.
                if (str.contains(".Private/"))
                    imageEntity.set("directory", "Private");
                else if (str.contains("Unlock/"))
                    imageEntity.set("directory", "Unlock");
                else
                    imageEntity.set("directory", "Public");
                // Every occurrence of both markers is removed, so ".Private/a.jpg" becomes "a.jpg"
                // and "x/Unlock/b.png" becomes "x/b.png"; name and url get the same value.
                var name = str.replace(".Private/", "").replace("Unlock/", "");
                imageEntity.set("name", name);
                imageEntity.set("url", name);
                // Stamped with the time this write runs.
                imageEntity.set("dateTimeCreated", new Date());
                // Appending to the parent's list links the new entity; createObject alone leaves
                // it unreferenced.
                parent.getList("listMedia")
                        .add(imageEntity);
                break;
            }
            default: {
                String str = (String) object;
                DynamicRealmObject imageEntity = realm.createObject("DocumentEntity", ViewFinder.newUid());
                // Same directory and name rules as the image branch; only the entity type and
                // target list differ.
                if (str.contains(".Private/"))
                    imageEntity.set("directory", "Private");
                else if (str.contains("Unlock/"))
                    imageEntity.set("directory", "Unlock");
                else
                    imageEntity.set("directory", "Public");
                var name = str.replace(".Private/", "").replace("Unlock/", "");
                imageEntity.set("name", name);
                imageEntity.set("url", name);
                imageEntity.set("dateTimeCreated", new Date());
                parent.getList("listDocument")
                        .add(imageEntity);
                break;
            }

        }
    }
}
