package tasks;

import android.view.View;

import app.journal.timeline2.TimelineViewModel;
import app.reminder.Tag;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * Posted to the timeline list after the caller hid it. kind 6: an entry picked elsewhere (its time
 * and journal) is brought up on the timeline: the timeline moves to the entry's day, and when the
 * journal filter is on it moves to the entry's journal, so the entry is among the rows shown; the
 * list is then shown again.
 */
public final class SelectDateTask implements Runnable {
    public final TimelineFragment fragment;
    public final LocalDateTime dateTime;
    public final Tag journal;
    public final int kind;

    public SelectDateTask(TimelineFragment fragment, LocalDateTime dateTime, Tag journal, int kind) {
        this.fragment = fragment;
        this.dateTime = dateTime;
        this.journal = journal;
        this.kind = kind;
    }

    @Override
    public void run() {
        TimelineViewModel viewModel = this.fragment.timelineViewModel;
        this.fragment.pendingRefresh = true;
        if (this.journal != null && Boolean.TRUE.equals(viewModel.filterEnabled.getValue())) {
            viewModel.selectedJournal.setValue(this.journal);
        }
        ArrayList days = new ArrayList();
        days.add(this.dateTime.toLocalDate());
        viewModel.sortAndPublish(days);
        this.fragment.binding2.recyclerView.setVisibility(View.VISIBLE);
    }
}
