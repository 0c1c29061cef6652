/*
 * Keeps only the file items that exactly one Workspace refers to and appends them to a shared
 * result list, acting as a forEach consumer. Mode 0 checks LocalFileItem keys against Workspace
 * listDocument links. The other mode checks CachedFileItem keys against listMedia links. Both use
 * the Realm from the owning JournalItemBuilder's registry.
 */
package app.journal.timeline;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.zalroto.restore.ModelMapper;
import app.model.Workspace;

@SuppressWarnings("unchecked")
public final class UniqueItemCollector implements Consumer {
    public final int mode;
    public final JournalItemBuilder owner;
    /**
     * Supplied by the caller and only appended to; an item that appears twice in the input is
     * appended twice if it passes each time.
     */
    public final List result;

    public UniqueItemCollector(JournalItemBuilder owner, LinkedList result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void accept(Object helper) {
        switch (mode) {
            case 0:
                LocalFileItem item = (LocalFileItem) helper;
                JournalItemBuilder builder = owner;
                List result = this.result;

                LocalFileItem element = item;
                RealmQuery<Workspace> query = ((Realm) builder.database.realm).where(Workspace.class);
                // The path through the listDocument list matches a Workspace if any element in
                // that list has this uid.
                query.equalTo("listDocument.uid", element.key);

                // findAll runs synchronously. The matches are converted and collected, and the
                // item is kept only when that collected list has exactly one element.
                if (((List) androidx.datastore.preferences.protobuf.j_2.i(11,
                        query.findAll().stream().map(new ModelMapper(17)))).size() == 1) {
                    result.add(element);
                }
                break;
            default:
                CachedFileItem item1 = (CachedFileItem) helper;
                builder = owner;
                result = this.result;

                CachedFileItem element1 = item1;
                RealmQuery<Workspace> query1 = ((Realm) builder.database.realm).where(Workspace.class);
                // The same rule applies to media, with the key matched against listMedia uids.
                query1.equalTo("listMedia.uid", element1.key);

                if (((List) androidx.datastore.preferences.protobuf.j_2.i(10,
                        query1.findAll().stream().map(new ModelMapper(16)))).size() == 1) {
                    result.add(element1);
                }
                break;
        }
    }
}
