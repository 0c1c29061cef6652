package app.database;

import io.realm.Realm;

import java.util.List;

/**
 * The name recycle.ConfirmClickListener gives BatchTransaction (same (kind, items) form; kind 7
 * restores the selected recycle-bin entries): it runs the BatchTransaction of that kind.
 */
public final class RealmTransaction implements Realm.Transaction {
    private final BatchTransaction transaction;

    public RealmTransaction(int mode, List items) {
        this.transaction = new BatchTransaction(mode, items);
    }

    @Override
    public void execute(Realm realm) {
        transaction.execute(realm);
    }
}
