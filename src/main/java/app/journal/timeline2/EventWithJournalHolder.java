/*
 * Event-with-journal row holder for TimelineAdapter. The constructor binds the row view and gives
 * four of its views a WithJournalClickListener each, with type codes 0 to 3 choosing image, event,
 * secondary or selection handling.
 */
package app.journal.timeline2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class EventWithJournalHolder extends BaseViewHolder {

    public final TimelineAdapter adapter;
    public final android.support.v4.media.b_2 binding;

    public EventWithJournalHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = android.support.v4.media.b_2.c(view);
        ((ImageView) binding.u).setOnClickListener(new WithJournalClickListener(this, 0));
        ((TextView) binding.y).setOnClickListener(new WithJournalClickListener(this, 1));
        ((TextView) binding.z).setOnClickListener(new WithJournalClickListener(this, 2));
        ((TextView) binding.A).setOnClickListener(new WithJournalClickListener(this, 3));
    }
}
