/*
 * Handles taps on a tag row. Code 0, from the row's image, toggles the checked tag in the
 * adapter's selection. Any other code, from the text, highlights the tag and reports it to the
 * adapter's selectionListener.
 */
package tag;

import android.view.View;

import app.callback2.Consumer2;

import app.reminder.Tag;

public final class TopicItemClickListener implements View.OnClickListener {

    public final int action;

    public final TopicViewHolder owner;

    public TopicItemClickListener(TopicViewHolder topicViewHolder, int i) {
        this.action = i;
        this.owner = topicViewHolder;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        TopicViewHolder owner = this.owner;

        // A negative position means the holder is no longer bound to a row, so reading the list at
        // that position would fail.
        if (owner.getAdapterPosition() < 0) {
            return;
        }

        switch (action) {

            case 0:

                TopicAdapter adapter = owner.adapter;

                Tag t = (Tag) adapter.tags.get(owner.getAdapterPosition());

                // Tapping the tag that is already checked clears the check by passing null.
                Tag selected = t.equals((adapter.selection.getValue())) ? null : t;

                adapter.setPendingSelection(selected);

                return;

            default:

                TopicAdapter clickedAdapter = owner.adapter;

                Tag clickedTag = (Tag) clickedAdapter.tags.get(owner.getAdapterPosition());

                clickedAdapter.setSelectedTag(clickedTag);

                // The listener is optional, and the highlight is applied even when it is unset.
                Consumer2 consumer2 = clickedAdapter.selectionListener;

                if (consumer2 != null) {

                    consumer2.accept(clickedTag);
                }
        }
    }
}
