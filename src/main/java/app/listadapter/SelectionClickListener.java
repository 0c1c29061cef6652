/*
 * Handles taps on a text row, keyed by the action code TextItemViewHolder passes in. Code 0
 * toggles the row's FileItem in the adapter's checked LiveData list, then republishes the list and
 * redraws the row. Any other code hands the row's item to the adapter's onItemCheck callback. It
 * does so only when a callback is set and the item is not yet selected.
 */
package app.listadapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.BaseItem;
import app.journal.model.FileItem;

public final class SelectionClickListener implements View.OnClickListener {
  public final int action;
  public final TextItemViewHolder holder;

  public SelectionClickListener(TextItemViewHolder viewHolder, int i) {
    this.action = i;
    this.holder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    TextItemViewHolder viewHolder = this.holder;
    switch (i) {
      case 0:
        // -1 means the holder has no adapter position, for example while its row is being removed,
        // so the tap is ignored before any list lookup.
        if (viewHolder.getAdapterPosition() == -1) {
          return;
        }
        ElementAdapter elementAdapter = viewHolder.adapter;
        // The item at this position must be a FileItem for this cast to succeed.
        FileItem item =
            (FileItem) ((ArrayList) elementAdapter.items).get(viewHolder.getAdapterPosition());
        MutableLiveData checkedItems = elementAdapter.checked;
        // Toggle in place: an item not in the list is added; otherwise the item fetched again at
        // the same position is removed.
        if (!((List) checkedItems.getValue()).contains(item)) {
          ((List) checkedItems.getValue()).add(item);
        } else {
          ((List) checkedItems.getValue())
              .remove(
                  (FileItem)
                      ((ArrayList) elementAdapter.items).get(viewHolder.getAdapterPosition()));
        }
        // The same list is set again so observers see the change, and then the row is redrawn.
        checkedItems.setValue((List) checkedItems.getValue());
        elementAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
        return;
      default:
        ElementAdapter elementAdapter2 = viewHolder.adapter;
        if (elementAdapter2.onItemCheck != null) {
          // An item already marked isSelected is not passed to the callback again.
          if (!((BaseItem)
                  ((ArrayList) elementAdapter2.items)
                      .get(viewHolder.getAdapterPosition()))
              .isSelected) {
            elementAdapter2.onItemCheck.accept(
                (BaseItem)
                    ((ArrayList) elementAdapter2.items).get(viewHolder.getAdapterPosition()));
            return;
          }
          return;
        }
        return;
    }
  }
}
