/*
 * Converts Realm objects into list items for a chunked pager, choosing the item type from the kind
 * given at construction.
 */
package app.journal.timeline;

import io.realm.RealmModel;

import app.journal.data.ItemKey;
import app.journal.model.CachedFileItem;
import app.model.Contact;
import app.model.Note;
import app.pagination.ChunkedPager;
import app.pagination.GroupingListener;

public final class RealmItemFactory extends ChunkedPager {
    public final int kind;

    public RealmItemFactory(int type) {
        kind = type;
        // The listener receives this instance, so the pager's grouping is tied to this factory.
        listener = new GroupingListener(this, 1);
    }

    @Override
    public final Object toItem(io.realm.RealmModel obj) {
        switch (kind) {
            // Kind 0 wraps Contact objects as CachedFileItem. Any other kind treats objects as
            // Note and wraps them in ItemKey, so the query that feeds the pager must return the
            // matching model or the cast fails.
            case 0:
                Contact item = (Contact) obj;
                return new CachedFileItem(item);
            default:
                Note noteItem = (Note) obj;
                return new ItemKey(noteItem);
        }
    }
}
