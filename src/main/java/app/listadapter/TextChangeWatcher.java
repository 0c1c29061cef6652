/*
 * Copies text typed into an editable row into that row's item. On each change, onTextChanged calls
 * updateText, which switches the adapter into selection mode and sets the item's title to the
 * whole current text. The before and after callbacks do nothing.
 */
package app.listadapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.journal.model.BaseItem;

public final class TextChangeWatcher implements TextWatcher {
  public final EditItemViewHolder holder;

  public TextChangeWatcher(EditItemViewHolder editItemViewHolder) {
    this.holder = editItemViewHolder;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {}

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

  public final void updateText(CharSequence charSequence, int i, int i2, int i3) {
    // The whole current text is used, not just the changed span, so the start and count arguments
    // are ignored.
    String obj = charSequence.toString();
    EditItemViewHolder editItemViewHolder = this.holder;
    ElementAdapter elementAdapter = editItemViewHolder.adapter;
    // Every edit sets selectionMode to true; nothing here sets it back.
    elementAdapter.selectionMode = true;
    ((BaseItem) ((ArrayList) elementAdapter.items).get(editItemViewHolder.getAdapterPosition())).setTitle(obj);
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    // This runs on every change, so the title tracks each keystroke.
    updateText(charSequence, i, i2, i3);
  }
}
