package app.ui.date;

/**
 * Result callback of a picker or dialog: receives the chosen value (a date, a journal, a note...).
 */
public interface DateSelectListener {
    void onSelected(Object value);
}
