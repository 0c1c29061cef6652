package wb;

import android.widget.TextView;

import app.recycler.BaseViewHolder;
import calendar.SwitchLongClickListener;

/** One month of MonthSelectionAdapter; a long press toggles it (SwitchLongClickListener month kind). */
public final class MonthYearViewHolder extends BaseViewHolder {
    public final MonthSelectionAdapter adapter;
    public final TextView text;

    public MonthYearViewHolder(MonthSelectionAdapter adapter, TextView text) {
        super(text);
        this.adapter = adapter;
        this.text = text;
        text.setOnLongClickListener(new SwitchLongClickListener(5, this));
    }
}
