package listeners;

import java.time.LocalDate;

/** Told a calendar day the user tapped and whether the tap asks to select (true) or clear it. */
public interface DateClickListener {
    void onDateClick(LocalDate date, boolean select);
}
