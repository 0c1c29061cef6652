package themepicker;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.journal.main.PinnedJournalAdapter;

/**
 * LiveData observer (ctor kind, target). Kind 11: the timeline's pinned-journal row; every new
 * list of pinned journals (PendingListsHolder.past) replaces the adapter's items and redraws it.
 */
public final class SectionCallbackHolder implements Observer<Object> {
    public final int kind;
    public final Object target;

    public SectionCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        PinnedJournalAdapter adapter = (PinnedJournalAdapter) target;
        adapter.items = value == null ? new ArrayList() : new ArrayList((List) value);
        adapter.notifyDataSetChanged();
    }
}
