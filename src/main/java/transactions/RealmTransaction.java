package transactions;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Kind 12: stores one object (MainActivity's newly created default journal "my_day") with
 * copyToRealmOrUpdate.
 */
public final class RealmTransaction implements Realm.Transaction {
    public final int kind;
    public final Object target;

    public RealmTransaction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Realm realm) {
        realm.copyToRealmOrUpdate((RealmModel) target);
    }
}
