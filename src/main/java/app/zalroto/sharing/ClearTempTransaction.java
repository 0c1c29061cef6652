/*
 * Realm success callback that, whatever its kind, empties the share temp folders through its
 * ShareFileCopier once the transaction has committed.
 */
package app.zalroto.sharing;

import io.realm.Realm;

public final class ClearTempTransaction implements Realm.Transaction.OnSuccess {
    public final int kind;

    public final ShareFileCopier owner;

    public ClearTempTransaction(ShareFileCopier owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 0 -> owner.clearTempFolders();
            default -> owner.clearTempFolders();
        }
    }
}
