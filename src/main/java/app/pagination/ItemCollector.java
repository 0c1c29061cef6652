/*
 * Consumer that converts each Realm object it receives through the pager's toItem and appends the
 * result to a target list; GroupingListener hands it to forEach over a slice of results. Both mode
 * values take the same path.
 */
package app.pagination;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A Consumer used for collection of items to be paginated.
 */
public final class ItemCollector implements Consumer {
    public final ChunkedPager pager;
    public final List target;
    public final int mode;

    public ItemCollector(ChunkedPager pager, ArrayList target, int mode) {
        this.mode = mode;
        this.pager = pager;
        this.target = target;
    }

    @Override
    public final void accept(Object any) {
        switch(this.mode) {
            case 0:
                this.target.add(this.pager.toItem((RealmModel) any));
                return;
            default:
                this.target.add(this.pager.toItem((RealmModel) any));
        }
    }
}
