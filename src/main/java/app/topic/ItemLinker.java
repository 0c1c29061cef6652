package app.topic;

import app.journal.data.ItemKey;
import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Workspace;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.Date;
import java.util.function.Consumer;

/**
 * "Send to note": links one saved item to a topic inside a transaction. A link (ItemKey) goes to
 * the topic's links, an image (CachedFileItem) to its media, a document (LocalFileItem) to its
 * documents. Kind (0 files, 1 links, 2 images, by the screen that sends) is kept; the item's own
 * type decides the list. An item the topic already holds, or with no stored row, is skipped.
 */
public final class ItemLinker implements Consumer {
    public final Realm realm;
    public final Workspace workspace;
    public final int kind;

    public ItemLinker(Realm realm, Workspace workspace, int kind) {
        this.realm = realm;
        this.workspace = workspace;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        RealmModel row;
        RealmList list;
        if (item instanceof ItemKey) {
            row = realm.where(Note.class).equalTo("uid", ((ItemKey) item).uid).findFirst();
            list = workspace.getPrimaryList();
        } else if (item instanceof CachedFileItem) {
            row = realm.where(Contact.class).equalTo("uid", ((BaseItem) item).key).findFirst();
            list = workspace.getSecondaryList();
        } else {
            row = realm.where(Message2.class).equalTo("uid", ((LocalFileItem) item).key).findFirst();
            list = workspace.getTertiaryList();
        }
        if (row != null && !list.contains(row)) {
            list.add(row);
            workspace.setCreatedAt(new Date());
            workspace.setArchived(true);
        }
    }
}
