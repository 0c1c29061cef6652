/*
 * RecyclerView list adapter that shows each ReminderItem as one title line: its name followed by
 * its scheduleCount in parentheses. Every row uses item_topic_recent, so getItemViewType returns
 * that layout ID and onCreateViewHolder inflates viewType directly. The binding made at inflation
 * is stored on the holder, so binding rows reuses it instead of looking views up again.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ListAdapter;

import themepicker.ItemCallback;

import item.ReminderItem;

import views.AttachmentBinding;

public final class TopicAdapter extends ListAdapter {
  public TopicAdapter(ItemCallback itemCallback) {
    super(itemCallback);
  }

  /**
   * Shared diff callback instance, ready to pass to the constructor.
   */
  public static final ItemCallback diffCallback = new ItemCallback(3);

  @Override
  public final int getItemViewType(int position) {
    return R.layout.item_topic_recent;
  }

  @Override
  public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    AttachmentBinding binding;
    TopicViewHolder ret = new TopicViewHolder((binding = AttachmentBinding.bind(itemView)).getRoot());
    ret.binding = binding;
    return ret;
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    TopicViewHolder viewHolder = (TopicViewHolder) holder;
    // The cast assumes the list holds only ReminderItem objects; an item named Work with
    // scheduleCount 3 shows as Work (3).
    ReminderItem x = (ReminderItem) getItem(position);

    ((TextView) viewHolder.binding.tvTitle).setText(x.name + " (" + x.scheduleCount + ")");
  }
}
