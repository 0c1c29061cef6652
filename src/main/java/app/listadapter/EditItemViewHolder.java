package app.listadapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import recycler.BaseViewHolder;

import rows.CalendarHolder;

public final class EditItemViewHolder extends BaseViewHolder {
  public final ElementAdapter adapter;
  public final CalendarHolder binding;

  /**
   * The edit field writes the title. actionView runs action 0 (onItemLongClick) and toggleView
   * runs action 1 (selection toggle).
   */
  public EditItemViewHolder(ElementAdapter elementAdapter, CalendarHolder calendarHolder) {
    super(calendarHolder.getRoot());
    this.adapter = elementAdapter;
    this.binding = calendarHolder;
    ((AppCompatEditText) calendarHolder.editText)
        .addTextChangedListener(new TextChangeWatcher(this));
    ((TextView) this.binding.actionView)
        .setOnClickListener(new ActionClickListener(this, 0));
    ((AppCompatTextView) this.binding.toggleView)
        .setOnClickListener(new ActionClickListener(this, 1));
  }
}
