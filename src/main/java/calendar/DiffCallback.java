package calendar;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.reminder.Tag;

/**
 * Compares an old and a new list for DiffUtil. Items are the same when they are equal; kind 3
 * (journals) also needs the same name for the contents to be the same.
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final int kind;

    public DiffCallback(List oldItems, List newItems, int kind) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldItems.get(oldPosition), newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems.get(oldPosition);
        Object newItem = newItems.get(newPosition);
        if (kind == 3 && oldItem instanceof Tag && newItem instanceof Tag) {
            return Objects.equals(((Tag) oldItem).name, ((Tag) newItem).name);
        }
        return Objects.equals(oldItem, newItem);
    }
}
