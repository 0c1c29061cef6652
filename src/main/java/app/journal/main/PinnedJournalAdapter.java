/*
 * Lists pinned journal entries as icon buttons: a Tag gets the bookmark icon and any other item
 * gets the frames icon. Items come from the public items list. That list must be set before the
 * RecyclerView asks for the count, because getItemCount reads its size directly.
 */
package app.journal.main;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.callback2.Consumer2;

import calendar.DialogHelper;

import app.reminder.Tag;

import java.util.List;

import android.view.ViewGroup;


public final class PinnedJournalAdapter extends RecyclerView.Adapter {
    public List items;
    public Consumer2 listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        ImageButton imageButton;
        int n2;
        final Object value = this.items.get(n);
        final PinnedJournalViewHolder pinnedJournalViewHolder = (PinnedJournalViewHolder)viewHolder;
        // Only the icon is bound per position, so the click listener set when the holder was
        // created stays with a recycled holder.
        if (value instanceof Tag) {
            imageButton = (ImageButton)pinnedJournalViewHolder.binding.t;
            n2 = R.drawable.ic_bookmark;
        }
        else {
            imageButton = (ImageButton)pinnedJournalViewHolder.binding.t;
            n2 = R.drawable.ic_baseline_filter_frames_24;
        }
        imageButton.setImageResource(n2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds it
        // itself. Its root must be an ImageButton because the view holder casts it.
        return new PinnedJournalViewHolder(this, DialogHelper.inflate(recyclerView, R.layout.item_pin_journal_frame, recyclerView, false));
    }
}
