package app.ui;

import android.view.View;

import v1.c2_2;

import views.AttachmentBinding;

/**
 * Row holder. TopicAdapter sets binding right after construction.
 */
public final class TopicViewHolder extends c2_2 {

  public AttachmentBinding binding;

  public TopicViewHolder(View itemView) {
    super(itemView);
  }
}
