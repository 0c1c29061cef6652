/*
 * Clears the shared pending items list on a long press and republishes it so that observers see
 * the empty list. Both action branches do the same.
 */
package app.journal.timeline2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.journal.detail.TopicDetailFragment;
import lists.PendingListsHolder;

import java.util.List;

public final class TimelineLongClickListener implements View.OnLongClickListener {

    public final int action;

    public TimelineLongClickListener(int action) {
        this.action = action;
    }


    @Override
    public boolean onLongClick(View v) {
        switch (action) {
            case 0:
                int i30 = TimelineFragment.DEFAULT_OFFSET;
                MutableLiveData liveData = PendingListsHolder.getInstance().items;
                ((List) liveData.getValue()).clear();
                liveData.setValue((List) liveData.getValue());
                // Returning true consumes the long press, so no normal click follows.
                return true;
            default:
                int i31 = TopicDetailFragment.requestCode;
                MutableLiveData list = PendingListsHolder.getInstance().items;
                ((List) list.getValue()).clear();
                list.setValue((List) list.getValue());
                return true;
        }
    }
}
