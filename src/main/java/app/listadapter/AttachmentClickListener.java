/*
 * Reacts to taps on an attachment row, keyed by the action code given by AttachmentViewHolder.
 * Code 0, used for the image, passes the row's item to the adapter's onItemCheck callback. It does
 * so only when a callback is set and the item is not already selected. Any other code toggles the
 * row's FileItem in the adapter's checked LiveData list, then republishes the list and redraws the
 * row.
 */
package app.listadapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.BaseItem;
import app.journal.model.FileItem;

public final class AttachmentClickListener implements View.OnClickListener {
  public final int action;
  public final AttachmentViewHolder holder;

  public AttachmentClickListener(AttachmentViewHolder viewHolder, int i) {
    this.action = i;
    this.holder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    AttachmentViewHolder viewHolder = this.holder;
    switch (i) {
      case 0:
        ElementAdapter elementAdapter = viewHolder.adapter;
        if (elementAdapter.onItemCheck != null) {
          // An item whose isSelected flag is already true is not passed on again.
          if (!((BaseItem)
                  ((ArrayList) elementAdapter.items)
                      .get(viewHolder.getAdapterPosition()))
              .isSelected) {
            elementAdapter.onItemCheck.accept(
                (BaseItem)
                    ((ArrayList) elementAdapter.items).get(viewHolder.getAdapterPosition()));
            return;
          }
          return;
        }
        return;
      default:
        ElementAdapter elementAdapter2 = viewHolder.adapter;
        // This cast requires the item at this position to be a FileItem, or it throws
        // ClassCastException.
        FileItem item =
            (FileItem) ((ArrayList) elementAdapter2.items).get(viewHolder.getAdapterPosition());
        MutableLiveData checkedItems = elementAdapter2.checked;
        // The toggle works in place: with checked holding [A], tapping A leaves [], and tapping it
        // again restores [A].
        if (!((List) checkedItems.getValue()).contains(item)) {
          ((List) checkedItems.getValue()).add(item);
        } else {
          ((List) checkedItems.getValue()).remove(item);
        }
        // Setting the same list again makes observers see the in-place change; then the row is
        // redrawn.
        checkedItems.setValue((List) checkedItems.getValue());
        elementAdapter2.notifyItemChanged(viewHolder.getAdapterPosition());
        return;
    }
  }
}
