/*
 * Rebinds one attachment row for each value it is given, and clearSelection uses it that way. Mode
 * 0 takes a CachedFileItem and looks up its position in pendingItems, while any other mode takes
 * an Integer that is already a position. Both modes end in notifyItemChanged.
 */
package q5;

import java.util.function.Consumer;

import app.journal.model.CachedFileItem;

public final class PositionConsumer implements Consumer {
    public final int mode;
    public final AttachmentAdapter adapter;

    public PositionConsumer(AttachmentAdapter attachmentAdapter, int i) {
        this.mode = i;
        this.adapter = attachmentAdapter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        AttachmentAdapter attachmentAdapter = this.adapter;
        switch (i) {
            case 0:
                attachmentAdapter.notifyItemChanged(attachmentAdapter.pendingItems.indexOf((CachedFileItem) obj));
                return;
            default:
                attachmentAdapter.notifyItemChanged(((Integer) obj).intValue());
                return;
        }
    }
}
