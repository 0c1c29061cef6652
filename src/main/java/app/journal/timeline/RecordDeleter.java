/*
 * Deletes a file item from local storage and then removes it from the database, acting as a
 * forEach consumer. It is bound to a JournalItemBuilder, which supplies the context and the Realm.
 * Mode 0 handles LocalFileItem and any other mode handles CachedFileItem.
 */
package app.journal.timeline;

import io.realm.Realm;

import java.io.File;
import java.util.function.Consumer;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.json.ClickHandler;

public final class RecordDeleter implements Consumer {
    public final int mode;
    public final JournalItemBuilder owner;

    public RecordDeleter(JournalItemBuilder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                LocalFileItem item = (LocalFileItem) o;
                JournalItemBuilder builder = owner;

                File localFile = item.getFile(builder.context);
                // The result of delete is ignored, so the database transaction runs even if the
                // file was already gone or could not be removed.
                localFile.delete(); 

                ((Realm) builder.database.realm).executeTransaction(new ClickHandler(5, item));
                break;
            default:
                CachedFileItem item1 = (CachedFileItem) o;
                builder = owner;
                
                localFile = item1.getFile(builder.context);
                localFile.delete();

                ((Realm) builder.database.realm).executeTransaction(new ClickHandler(6, item1));
                break;
        }
    }
}
