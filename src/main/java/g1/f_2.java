package g1;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.journal.timeline2.TimelineCallback;
import app.pending.PendingAction;
import app.pending.RowBase;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import listeners.DismissListener;

/**
 * R8-merged timeline listener (ctor (TimelineFragment fragment, int kind, Object value)), kept under
 * its name.
 * Kind 12: the add button's popup of upcoming entries (value = the list the popup was filled from;
 * TimelineConsumer numbers only its PendingAction items, in list order, as the menu item order):
 * a click opens that entry's detail, as a click on its timeline row does.
 * Kinds 13 (reminder dialog of one row) and 14 (detail dialog of one row, value = the row): when the
 * dialog closes, the timeline's rows are published again so they show what was saved.
 */
public final class f_2 implements DismissListener, PopupMenu.OnMenuItemClickListener {
    public final TimelineFragment fragment;
    public final int kind;
    public final Object value;

    public f_2(TimelineFragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int index = 0;
        for (Object o : (Iterable) value) {
            if (o instanceof PendingAction) {
                if (index == item.getOrder()) {
                    new TimelineCallback(fragment, 0).onRowClick((RowBase) o);
                    return true;
                }
                index++;
            }
        }
        return false;
    }

    @Override
    public void onDismiss() {
        MutableLiveData entries = fragment.timelineViewModel.entries;
        entries.setValue((List) entries.getValue());
    }
}
