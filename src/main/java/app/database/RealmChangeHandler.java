/*
 * A Realm transaction that walks a stored list and hands each element to a per-item action chosen
 * by mode. Mode 0 builds its action from the owner alone; any other mode also passes the Realm
 * open for this transaction.
 */
package app.database;

import app.sync.RealmActionConsumer;
import io.realm.Realm;

import java.util.List;

public final class RealmChangeHandler implements Realm.Transaction {
    public final int mode;

    public final RealmInitializer owner;
    public final List items;

    public RealmChangeHandler(RealmInitializer owner, List items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        int mode = this.mode;
        Iterable items = this.items;
        RealmInitializer owner = this.owner;
        switch (mode) {
            case 0:
                // getClass() fails fast with NullPointerException if owner is null, before any
                // item is visited.
                owner.getClass();
                items.forEach(new RealmActionConsumer(1, owner));
                return;
            default:
                owner.getClass();
                items.forEach(new app.journal.support.RealmActionConsumer(owner, 3, realm));
                return;
        }
    }
}
