/*
 * Robolectric test that fills a YearCalendarAdapter's items with four labels for one date and
 * checks, per position, the view type, which is a layout resource id, and what the bound holder
 * shows. Month, weekday and day labels bind into a TextItemViewHolder's text; the default label
 * binds into a SpacerViewHolder.
 */
package app.calendar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.date.DateLabel;
import app.date.DayOfMonthLabel;
import app.date.DefaultDateLabel;
import app.date.MonthNameLabel;
import app.date.WeekdayLabel;
import app.recycler.BaseViewHolder;
import app.zalroto.journal.R;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each year calendar month grid cell shows its month, weekday initial or day. */
@RunWith(RobolectricTestRunner.class)
public class YearCalendarCellsTest {

    /**
     * Does for one position what RecyclerView does: creates a holder for its view type, then binds
     * it; each call makes a fresh holder, so the positions share no views.
     */
    private static BaseViewHolder bind(YearCalendarAdapter adapter, RecyclerView parent, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void cellsShowMonthWeekdayAndDay() {
        Context context = RuntimeEnvironment.getApplication();
        // The context gets the app theme before the adapter inflates item layouts from it.
        context.setTheme(R.style.AppTheme);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        YearCalendarAdapter adapter = new YearCalendarAdapter();
        // 5 March 2024 is a Tuesday, which gives the expected "March", "T" and "05" below.
        LocalDate date = LocalDate.of(2024, 3, 5);
        adapter.items.add(new MonthNameLabel(date));
        adapter.items.add(new WeekdayLabel(date));
        adapter.items.add(new DayOfMonthLabel(date));
        adapter.items.add(new DefaultDateLabel(date));

        // getItemViewType returns the layout id itself, so each label class maps to exactly one
        // layout.
        assertEquals(R.layout.item_calendar_month_theme_year, adapter.getItemViewType(0));
        assertEquals(R.layout.item_calendar_week_theme_year, adapter.getItemViewType(1));
        assertEquals(R.layout.item_calendar_date_theme_year, adapter.getItemViewType(2));
        assertEquals(R.layout.item_calendar_date_over_month, adapter.getItemViewType(3));

        assertEquals("March", ((TextItemViewHolder) bind(adapter, parent, 0)).textView.getText().toString());
        // The weekday cell shows the first letter of the short weekday name (Tuesday -> T).
        assertEquals("T", ((TextItemViewHolder) bind(adapter, parent, 1)).textView.getText().toString());
        // The day is written with two digits: 5 shows as "05".
        assertEquals("05", ((TextItemViewHolder) bind(adapter, parent, 2)).textView.getText().toString());
        // The default label has no text to check; only the holder class is asserted.
        assertTrue(bind(adapter, parent, 3) instanceof SpacerViewHolder);
    }
}
