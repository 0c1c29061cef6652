package adapters2;

import java.io.File;
import java.util.function.Consumer;

/**
 * Refreshes the row of a selected file (mode 0) or of a given position (any other mode).
 */
public final class AdapterIndexConsumer implements Consumer {
    /**
     * Mode 0 takes a File and refreshes its index in owner.items; any other mode takes an Integer
     * row position as is.
     */
    public final ContentAdapter owner;
    public final int mode;

    public AdapterIndexConsumer(ContentAdapter owner, int mode) {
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
