/*
 * Routes clicks on an EventWithJournalHolder's views to TimelineAdapter. Each listener keeps its
 * holder and a type code, and on click reads the row at the holder's current adapter position from
 * pendingItems. Codes 0 to 2 forward that row to onImageClickListener, onEventClickListener or
 * onSecondaryClickListener. Any other code toggles the row's membership in selectedItemsData.
 */
package app.journal.timeline2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.callback2.Consumer2;

import app.pending.PendingAction;
import app.pending.RowBase;

import listeners.RowClickListener;

import java.util.List;

public final class WithJournalClickListener implements View.OnClickListener {

    // Selects which action a click on the holder's view triggers.
    public final int type;
    public final EventWithJournalHolder holder;

    public WithJournalClickListener(EventWithJournalHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        final TimelineAdapter adapter = holder.adapter;
        switch (type) {
            case 0: {
                RowClickListener onImageClickListener = adapter.onImageClickListener;
                // With no listener set, the click is ignored.
                if (onImageClickListener != null) {
                    onImageClickListener.onRowClick((RowBase) adapter.pendingItems.get(holder.getAdapterPosition()));
                }
                return;
            }
            case 1: {
                Consumer2 onEventClickListener = adapter.onEventClickListener;
                if (onEventClickListener != null) {
                    onEventClickListener.accept((PendingAction) adapter.pendingItems.get(holder.getAdapterPosition()));
                }
                return;
            }
            case 2: {
                Consumer2 onSecondaryClickListener = adapter.onSecondaryClickListener;
                if (onSecondaryClickListener != null) {
                    onSecondaryClickListener.accept((PendingAction) adapter.pendingItems.get(holder.getAdapterPosition()));
                }
                return;
            }
            default: {
                RowBase item = (RowBase) adapter.pendingItems.get(holder.getAdapterPosition());
                MutableLiveData selectedItemsData = adapter.selectedItemsData;

                // Toggles in place on the list held by selectedItemsData. The list must be
                // non-null, and a row must be a PendingAction to be added.
                if (((List) selectedItemsData.getValue()).contains(item)) {
                    ((List) selectedItemsData.getValue()).remove(item);
                } else {
                    ((List) selectedItemsData.getValue()).add((PendingAction) item);
                }
                // Rebinding this row after the toggle lets prefetchIfNeeded show or hide the tick
                // from the updated list.
                adapter.notifyItemChanged(holder.getAdapterPosition());
                // Setting the same list again makes LiveData notify its observers, which the
                // in-place edit alone does not.
                selectedItemsData.setValue((List) selectedItemsData.getValue());
                return;
            }
        }
    }
}
