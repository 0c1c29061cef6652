package app.sync;

import app.work.ViewFinder;

import io.realm.m_2;
import io.realm.p_2;

import java.util.Date;
import java.util.function.Consumer;

/**
 * Kind 0 adds an ImageEntity to "listImage". Any other kind adds a DocumentEntity to
 * "listDocument", using the same directory rules.
 */
public final class MediaEntityWriter implements Consumer {
    public final int kind;
    public final p_2 parent;
    public final m_2 realm;

    public MediaEntityWriter(m_2 realm, p_2 dynamicRealmObject, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.parent = dynamicRealmObject;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                String str = (String) object;
                p_2 imageEntity = realm.C("ImageEntity", ViewFinder.newUid());
                // ".Private/" is tested first, so a path containing both markers is Private. A
                // path with neither marker is Public.
                if (str.contains(".Private/"))
                    imageEntity.o("directory", "Private");
                else if (str.contains("Unlock/"))
                    imageEntity.o("directory", "Unlock");
                else
                    imageEntity.o("directory", "Public");
                // Every occurrence of both markers is removed, and name and url get the same
                // result. For example, ".Private/a.jpg" gives "a.jpg" and "x/Unlock/b.pdf" gives
                // "x/b.pdf".
                var name = str.replace(".Private/", "").replace("Unlock/", "");
                imageEntity.o("name", name);
                imageEntity.o("url", name);
                imageEntity.o("dateTimeCreated", new Date());
                parent.j("listImage")
                        .add(imageEntity);
                break;
            }
            default: {
                String str = (String) object;
                p_2 imageEntity = realm.C("DocumentEntity", ViewFinder.newUid());
                if (str.contains(".Private/"))
                    imageEntity.o("directory", "Private");
                else if (str.contains("Unlock/"))
                    imageEntity.o("directory", "Unlock");
                else
                    imageEntity.o("directory", "Public");
                var name = str.replace(".Private/", "").replace("Unlock/", "");
                imageEntity.o("name", name);
                imageEntity.o("url", name);
                imageEntity.o("dateTimeCreated", new Date());
                parent.j("listDocument")
                        .add(imageEntity);
                break;
            }

        }
    }
}
