/*
 * Consumer that asks ContentAdapter to redraw a single row, found by its item when kind is 0 and
 * by its position for any other kind.
 */
package app.attachments;

import java.util.function.Consumer;

import app.journal.model.LocalFileItem;

import adapters2.ContentAdapter;

public final class PositionConsumer implements Consumer<Object> {
    public final int kind;
    public final ContentAdapter adapter;

    public PositionConsumer(ContentAdapter adapter, int n) {
        this.kind = n;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object element) {
        int kind = this.kind;
        ContentAdapter holder = this.adapter;
        switch (kind) {
            case 0: {
                LocalFileItem item = (LocalFileItem) element;
                // indexOf matches by equals and returns -1 when the item is not in the list; that
                // value goes to notifyItemChanged unchanged.
                holder.notifyItemChanged(holder.items.indexOf(item));
                return;
            }

            default: {
                // The element must be an Integer position here, or the cast throws.
                int tag = ((Integer) element).intValue();
                holder.notifyItemChanged(tag);
                return;
            }

        }
    }
}
