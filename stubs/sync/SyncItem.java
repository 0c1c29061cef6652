package sync;

import android.accounts.Account;

import data.Metadata;
import origin.Origin;

/** Value type of the client-settings builder role merged into MultiLayoutBinding (written for this project; no network). */
public class SyncItem {
    public final Account account;
    public final Metadata metadata;
    public final String first;
    public final String second;
    public final Origin origin;

    public SyncItem(Account account, Metadata metadata, String first, String second, Origin origin) {
        this.account = account;
        this.metadata = metadata;
        this.first = first;
        this.second = second;
        this.origin = origin;
    }
}
