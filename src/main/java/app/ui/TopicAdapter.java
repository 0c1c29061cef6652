package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import v1.c2_2;
import v1.u0_2;

import themepicker.ItemCallback;

import tag.TagCount;

import views.AttachmentBinding;

public final class TopicAdapter extends u0_2 {
  public TopicAdapter(ItemCallback itemCallback) {
    super(itemCallback);
  }

  public static final ItemCallback diffCallback = new ItemCallback(3);

  /**
   * Every row uses one layout, and its id doubles as the view type that h inflates.
   */
  @Override
  public final int c(int position) {
    return R.layout.item_topic_recent;
  }

  @Override
  public final c2_2 h(RecyclerView parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    AttachmentBinding binding;
    // Keeping the binding on the holder avoids view lookups on each bind.
    TopicViewHolder ret = new TopicViewHolder((binding = AttachmentBinding.bind(itemView)).getRoot());
    ret.binding = binding;
    return ret;
  }

  @Override
  public final void g(int position, c2_2 holder) {
    TopicViewHolder viewHolder = (TopicViewHolder) holder;
    // Items must be TagCount. A row reads "name (count)", for example "work (3)".
    TagCount x = (TagCount) m(position);

    ((TextView) viewHolder.binding.tvTitle).setText(x.name + " (" + x.count + ")");
  }
}
