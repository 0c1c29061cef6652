/*
 * Holds the single text view of a recent to-do row, built from its view binding. A click listener
 * is added only when the owning adapter has a click listener.
 */
package app.todo;

import android.widget.TextView;

import app.journal.binding.ItemTodoRecentBinding;

import calendar.SwitchClickListener;

import app.recycler.BaseViewHolder;

public final class RecentTodoViewHolder extends BaseViewHolder {
    public final RecentTodoAdapter adapter;
    public final TextView textView;

    public RecentTodoViewHolder(RecentTodoAdapter recentTodoAdapter, ItemTodoRecentBinding mBinding) {
        super(mBinding.root);
        this.adapter = recentTodoAdapter;
        TextView textView = mBinding.textView;
        this.textView = textView;
        // With no adapter listener, the text view gets no click handler and taps do nothing.
        if (adapter.listener != null) {
            textView.setOnClickListener(new SwitchClickListener(12, this));
        }
    }
}
