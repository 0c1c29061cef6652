package fragment;

import java.util.List;

import app.journal.support.RealmActionConsumer;
import io.realm.Realm;

/**
 * A kind of the app's merged row transaction (first, kind, second). Kind 7: the timeline's selected
 * rows (first, PendingAction rows) move to the journal second (app.reminder.Tag), row by row
 * through the per-row move of RealmActionConsumer (kind 4), which renumbers the day lists.
 */
public final class ItemsTransaction implements Realm.Transaction {
    public final Object first;
    public final int kind;
    public final Object second;

    public ItemsTransaction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void execute(Realm realm) {
        ((List) first).forEach(new RealmActionConsumer(realm, 4, second));
    }
}
