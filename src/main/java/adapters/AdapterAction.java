package adapters;

import java.util.function.Consumer;

/**
 * Redraws one row of a LinkAdapter: mode 0 gets the item, any other mode its position.
 */
public final class AdapterAction implements Consumer {
    public final LinkAdapter adapter;
    public final int mode;

    public AdapterAction(LinkAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        if (this.mode == 0) {
            this.adapter.notifyItemChanged(this.adapter.pendingItems.indexOf(obj));
        } else {
            this.adapter.notifyItemChanged(((Integer) obj).intValue());
        }
    }
}
