/*
 * Journal-title row holder; TimelineAdapter builds binding from looked-up views after construction
 * and sets the tag name.
 */
package app.journal.timeline2;

import android.view.View;

import attachments.AttachmentBinding;

import app.recycler.BaseViewHolder;

public final class TitleJournalHolder extends BaseViewHolder {

    public AttachmentBinding binding;

    public TitleJournalHolder(View view) {
        super(view);
    }
}
