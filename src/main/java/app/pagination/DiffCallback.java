/*
 * Compares the adapter's old and new row lists for RecyclerView diffing, choosing how rows match
 * by the mode of the FilterState this object must also be. Mode 0 rows are ItemKey, mode 1 rows
 * CachedFileItem and any other mode RowBase. SectionAdapter.submitList fills oldItems and newItems
 * before each diff.
 */
package app.pagination;

import diff.DiffCallbackBase;
import app.journal.data.ItemKey;
import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.links.ui.FilterState;
import rows.DateRow;
import app.pending.RowBase;

import java.util.List;

public abstract class DiffCallback extends DiffCallbackBase {
    public List newItems;
    public List oldItems;

    /**
     * Identity is uid for keys and fileName for files; for other rows, only two DateRows with
     * equal date, title, status and kind count as the same item, so every other RowBase pair is
     * reported as different.
     */
    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldItems.get(oldPosition);
        Object newItem = this.newItems.get(newPosition);
        switch(((FilterState)this).mode) {
            case 0:
                ItemKey old = (ItemKey)oldItem;
                ItemKey newK = (ItemKey)newItem;
                return old.uid.equals(newK.uid);
            case 1:
                BaseItem oldFile = (CachedFileItem)oldItem;
                BaseItem newFile = (CachedFileItem)newItem;
                return oldFile.fileName.equals(newFile.fileName);
            default:
                RowBase oldRow = (RowBase)oldItem;
                RowBase newRow = (RowBase)newItem;
                boolean equals = false;
                if (oldRow instanceof DateRow && newRow instanceof DateRow) {
                    DateRow oldDateRow = (DateRow)oldRow;
                    DateRow newDateRow = (DateRow)newRow;
                    if (oldDateRow.date.isEqual(newDateRow.date) && oldDateRow.title.equals(newDateRow.title)
                            && oldDateRow.status == newDateRow.status && oldDateRow.kind == newDateRow.kind) {
                        equals = true;
                    }
                }
                return equals;
        }
    }

    /**
     * Contents are compared by summary for keys, by key for files and by uid for other rows.
     */
    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldItems.get(oldPosition);
        Object newItem = this.newItems.get(newPosition);
        switch(((FilterState)this).mode) {
            case 0:
                ItemKey old = (ItemKey)oldItem;
                ItemKey nE = (ItemKey)newItem;
                return old.summary.equals(nE.summary);
            case 1:
                BaseItem oldFile = (CachedFileItem)oldItem;
                BaseItem newFile = (CachedFileItem)newItem;
                return oldFile.key.equals(newFile.key);
            default:
                RowBase oldRow = (RowBase)oldItem;
                RowBase newRow = (RowBase)newItem;
                return oldRow.uid.equals(newRow.uid);
        }
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
