/*
 * Wraps one pinned-entry row whose root view is the ImageButton itself, and registers the row's
 * click listener once at creation with a reference back to this holder.
 */
package app.journal.main;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.internal.measurement.v4_2;

import calendar.SwitchClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class PinnedJournalViewHolder extends RecyclerView.ViewHolder {
    public final PinnedJournalAdapter adapter;
    public final v4_2 binding;

    public PinnedJournalViewHolder(final PinnedJournalAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        // A layout root of any other type throws ClassCastException here.
        final ImageButton binding = (ImageButton) itemView;
        this.binding = new v4_2(binding, binding, 6);
        binding.setOnClickListener((View.OnClickListener)new SwitchClickListener(8, this));
    }
}
