/*
 * Connects an editable row's views to its handlers. Edits in the summary field go to
 * TextChangeWatcher, which writes them into the item. Bullet taps go to ActionClickListener as
 * action 0 and summary text taps as action 1.
 */
package app.listadapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.recycler.BaseViewHolder;

import rows.CalendarHolder;

public final class EditItemViewHolder extends BaseViewHolder {
  public final ElementAdapter adapter;
  public final CalendarHolder binding;

  public EditItemViewHolder(ElementAdapter elementAdapter, CalendarHolder calendarHolder) {
    super(calendarHolder.getRoot());
    this.adapter = elementAdapter;
    // The adapter and binding are assigned before any listener is attached, because each listener
    // reaches the adapter through this holder.
    this.binding = calendarHolder;
    ((AppCompatEditText) calendarHolder.summaryEdit)
        .addTextChangedListener(new TextChangeWatcher(this));
    ((TextView) this.binding.bullet)
        .setOnClickListener(new ActionClickListener(this, 0));
    ((AppCompatTextView) this.binding.summaryText)
        .setOnClickListener(new ActionClickListener(this, 1));
  }
}
