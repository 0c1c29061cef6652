package adapters2;

import calendar.DateListAdapter;

import java.io.File;
import java.util.function.Consumer;

/**
 * Refreshes the row of a selected file (mode 0) or of a given position (any other mode).
 */
public final class ListIndexConsumer implements Consumer {
    /**
     * Same contract as AdapterIndexConsumer, for DateListAdapter: mode 0 takes a File and
     * refreshes its index in owner.items; other modes take an Integer position.
     */
    public final DateListAdapter owner;
    public final int mode;

    public ListIndexConsumer(DateListAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0:
                owner.notifyItemChanged(owner.items.indexOf((File) o));
                break;
            default:
                owner.notifyItemChanged((Integer) o);
                break;
        }
    }
}
