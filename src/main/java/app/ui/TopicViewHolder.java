/*
 * Row holder for TopicAdapter; binding is set right after construction in onCreateViewHolder and
 * read in onBindViewHolder.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import views.AttachmentBinding;

public final class TopicViewHolder extends ViewHolder {

  public AttachmentBinding binding;

  public TopicViewHolder(View itemView) {
    super(itemView);
  }
}
