package app.sync;

import app.work.ViewFinder;

import io.realm.RealmFieldType;
import io.realm.k0_2;
import io.realm.m_2;
import io.realm.p_2;
import io.realm.s1_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Migration step for one object. Kind 0 turns the nested "itemEntity" into ElementContentEntity
 * rows. Any other kind turns the two attachment path lists into media entities.
 */
public final class ItemEntityMigration implements s1_2 {
    public final m_2 realm;
    public final int kind;

    public ItemEntityMigration(m_2 realm, int kind) {
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public final void a(p_2 dynamicRealmObject) {
        switch (kind) {
            case 0: {
                p_2 element = dynamicRealmObject.l("itemEntity");
                // When there is no "itemEntity", nothing is written for this object.
                if (element != null) {
                    // Reads "description" straight from the row; a wrong column type is reported before rethrowing
                    k0_2 state = element.a;
                    state.e.b();
                    long columnKey = state.c.d("description");
                    String description;
                    try {
                        description = state.c.k(columnKey);
                    } catch (IllegalArgumentException e) {
                        element.e(columnKey, RealmFieldType.STRING, "description");
                        throw e;
                    }
                    // Blank or whitespace-only descriptions get no row. A description row always
                    // has row 0 and order 0.
                    if (description != null && description.trim().length() > 0) {
                        p_2 elementContentEntity = realm.C("ElementContentEntity", ViewFinder.newUid());
                        elementContentEntity.o("content", element.g("description"));
                        elementContentEntity.o("row", 0);
                        elementContentEntity.o("order", 0);
                        elementContentEntity.o("topicItemEntity", dynamicRealmObject);
                    }

                    // One counter is shared by all "listText" entries, so they get orders 0, 1, 2
                    // and so on under row 1.
                    AtomicInteger order = new AtomicInteger();
                    element.k("listText").forEach(new ContentWriter(realm, order, dynamicRealmObject, 0));
                }
                break;
            }
            default: {
                dynamicRealmObject.k("listImageAttach").forEach(new MediaEntityWriter(realm, dynamicRealmObject, 0));
                dynamicRealmObject.k("listFileAttach").forEach(new MediaEntityWriter(realm, dynamicRealmObject, 1));
                break;
            }

        }
    }
}
