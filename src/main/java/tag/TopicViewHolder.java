/*
 * Row holder for TopicAdapter. It keeps its adapter so the row click listeners can read the
 * current tag list. Its two listeners are attached once here: code 0 on the row's image view and
 * code 1 on its text view.
 */
package tag;

import android.widget.ImageView;
import android.widget.TextView;

import j.g_2;

import app.recycler.BaseViewHolder;

public final class TopicViewHolder extends BaseViewHolder {

    public final g_2 binding;

    public final TopicAdapter adapter;

    public TopicViewHolder(final TopicAdapter topicAdapter, g_2 itemBinding) {
        super(itemBinding.t());
        this.adapter = topicAdapter;
        this.binding = itemBinding;

        ((ImageView) itemBinding.u).setOnClickListener(new TopicItemClickListener(this, 0));
        ((TextView) itemBinding.w).setOnClickListener(new TopicItemClickListener(this, 1));
    }
}
