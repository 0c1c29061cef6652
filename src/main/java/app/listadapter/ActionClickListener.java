/*
 * Handles taps on the two clickable parts of an editable list row, keyed by the action code the
 * view holder passes in. Code 0 forwards the row's item to the adapter's long-click consumer. Any
 * other code toggles the item in the adapter's selected list, but only while the adapter is not
 * editable. The row's item is looked up by adapter position in the adapter's items list at the
 * moment of the click.
 */
package app.listadapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.callback2.Consumer2;

import java.util.ArrayList;
import java.util.List;

import app.journal.model.SpannedItem;

public final class ActionClickListener implements View.OnClickListener {
  public final int action;
  public final EditItemViewHolder holder;

  public ActionClickListener(EditItemViewHolder viewHolder, int i) {
    this.action = i;
    this.holder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    EditItemViewHolder viewHolder = this.holder;
    switch (i) {
      case 0:
        ElementAdapter elementAdapter = viewHolder.adapter;
        // If no consumer is set, the tap is ignored.
        Consumer2 consumer2 = elementAdapter.onItemLongClick;
        if (consumer2 != null) {
          consumer2.accept(
              (SpannedItem)
                  ((ArrayList) elementAdapter.items).get(viewHolder.getAdapterPosition()));
          return;
        }
        return;
      default:
        ElementAdapter elementAdapter2 = viewHolder.adapter;
        if (!elementAdapter2.editable) {
          SpannedItem spannedItem =
              (SpannedItem)
                  ((ArrayList) elementAdapter2.items)
                      .get(viewHolder.getAdapterPosition());
          MutableLiveData selection = elementAdapter2.selected;
          // The selected list is changed in place; an item already present is removed, otherwise
          // it is added.
          if (((List) selection.getValue()).contains(spannedItem)) {
            ((List) selection.getValue()).remove(spannedItem);
          } else {
            ((List) selection.getValue()).add(spannedItem);
          }
          // The row is redrawn first to show its new state.
          elementAdapter2.notifyItemChanged(viewHolder.getAdapterPosition());
          // The same list is set again so LiveData observers are notified, because editing the
          // list in place does not notify them.
          selection.setValue((List) selection.getValue());
          return;
        }
        return;
    }
  }
}
