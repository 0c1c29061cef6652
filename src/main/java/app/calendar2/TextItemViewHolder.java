/*
 * One holder class serves three kinds of year-grid cell; type picks both the text view found at
 * creation and how bind formats the label's date.
 */
package app.calendar2;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

import app.date.DateLabel;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TextItemViewHolder extends CalendarItemViewHolder {
    public final int type;
    public final TextView textView;

    public TextItemViewHolder(View view, int type) {
        super(view);
        this.type = type;
        switch (type) {
            case 1 -> textView = view.findViewById(R.id.tvMonth);
            case 2 -> textView = view.findViewById(R.id.tvDayOfWeek);
            default -> textView = view.findViewById(R.id.tvDateSolar);
        }
    }

    @Override
    public final void bind(DateLabel dateLabel) {
        // Type 0 uses the label's own formatDay. Type 1 prints the full English month name, e.g.
        // March. Any other type prints the first letter of the short weekday in the default
        // locale, e.g. Tue gives T.
        switch (type) {
            case 0 -> textView.setText(dateLabel.formatDay());
            case 1 ->
                textView.setText(dateLabel.date.format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH)));
            default ->
                textView.setText(dateLabel.date.format(DateTimeFormatter.ofPattern("E")).substring(0, 1));
        }
    }
}
