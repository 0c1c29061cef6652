/*
 * Runs inside a Realm write transaction: it looks up the entry by uid, runs one reorder pass over
 * each of its three attachment lists, and then stamps the entry's modification date. Each pass
 * matches the caller's items to stored rows through a pair of string-key functions, one for the
 * item and one for the row.
 */
package fragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.journal.data.ItemKey;
import app.journal.model.BaseItem;
import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.model.Workspace;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Saves the order the user dragged an entry's attachments into: its documents, images and links
 * are put in the order of the given lists; attachments missing from a list keep their old order
 * after the listed ones.
 */
public final class ReorderRequest implements Realm.Transaction {
    public final String topicUid;
    public final List documents;
    public final List images;
    public final List links;

    public ReorderRequest(String topicUid, List documents, List images, List links) {
        this.topicUid = topicUid;
        this.documents = documents;
        this.images = images;
        this.links = links;
    }

    @Override
    public void execute(Realm realm) {
        Workspace workspace = realm.where(Workspace.class).equalTo("uid", topicUid).findFirst();
        if (workspace == null) {
            return;
        }
        // Each list uses its own key pair: documents and images match BaseItem.key against the
        // row's sender or email getter, and links match ItemKey.uid against the note's author
        // getter.
        reorder(workspace.getTertiaryList(), documents, item -> ((BaseItem) item).key, row -> ((Message2) row).getSender());
        reorder(workspace.getSecondaryList(), images, item -> ((BaseItem) item).key, row -> ((Contact) row).getEmail());
        reorder(workspace.getPrimaryList(), links, item -> ((ItemKey) item).uid, row -> ((Note) row).getAuthor());
        // The timestamp is set even when every list was skipped because it was null or empty.
        workspace.dateTimeStamp = new Date();
    }

    private static void reorder(RealmList rows, List ordered, Function<Object, String> itemKey, Function<Object, String> rowKey) {
        // A null or empty order leaves the stored list as it is, so an empty order never clears
        // the rows.
        if (rows == null || ordered == null || ordered.isEmpty()) {
            return;
        }
        Map<String, Object> byKey = new LinkedHashMap<>();
        for (Object row : rows) {
            byKey.put(rowKey.apply(row), row);
        }
        List result = new ArrayList();
        for (Object item : ordered) {
            // Using remove rather than get means each row is placed once, and an ordered key with
            // no stored row adds nothing. For example, rows A, B, C with the order C, A give C, A,
            // B.
            Object row = byKey.remove(itemKey.apply(item));
            if (row != null) {
                result.add(row);
            }
        }
        result.addAll(byKey.values());
        // The managed list is cleared and refilled with the same rows, which writes the new order.
        rows.clear();
        rows.addAll(result);
    }
}
