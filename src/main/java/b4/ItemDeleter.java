package b4;

import java.io.File;
import java.util.function.Consumer;

import app.database.TopicItemRepository;
import app.format.DateFormatter;
import app.journal.model.CachedFileItem;
import app.journal.model.FileItem;
import app.journal.model.LocalFileItem;
import app.model.Contact;
import app.model.Message2;
import app.model.Workspace;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * Deletes a file picked in a file manager, from every entry: kind 0 a document (LocalFileItem,
 * its Message2 row in the entries' listDocument), kind 1 an image (CachedFileItem, its Contact row
 * in the entries' listMedia). The row leaves the entries' lists and is deleted in one transaction;
 * then the file itself is deleted.
 */
public final class ItemDeleter implements Consumer {
    public final DateFormatter repository;
    public final int kind;

    public ItemDeleter(DateFormatter repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        final String key = ((FileItem) item).key;
        final Class rowClass = kind == 0 ? Message2.class : Contact.class;
        final String listField = kind == 0 ? "listDocument" : "listMedia";
        repository.realm.executeTransaction(realm -> {
            RealmModel row = (RealmModel) realm.where(rowClass).equalTo("uid", key).findFirst();
            if (row == null) {
                return;
            }
            RealmResults entries = realm.where(Workspace.class).equalTo(listField + ".uid", key).findAll();
            for (Object entry : entries) {
                Workspace workspace = (Workspace) entry;
                (kind == 0 ? workspace.getTertiaryList() : workspace.getSecondaryList()).remove(row);
            }
            realm.where(rowClass).equalTo("uid", key).findAll().deleteAllFromRealm();
        });
        TopicItemRepository files = (TopicItemRepository) repository.dataSource;
        File file = kind == 0 ? ((LocalFileItem) item).getFile(files.context) : ((CachedFileItem) item).getFile(files.context);
        if (file != null) {
            file.delete();
        }
    }
}
