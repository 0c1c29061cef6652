/*
 * Scrollable three-column grid of months covering twenty years around the current year. The
 * constructor reads the text color from the theme, builds a list of 240 months, and hands it to a
 * YearCalendarAdapter together with that color. The grid opens on January of the current year, and
 * a CalendarScrollListener is attached to watch the scroll position. The month and year click
 * listeners and the selected month are all passed through to the adapter.
 */
package io.zalroto.jcalendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;

import app.calendar.CalendarScrollListener;
import app.calendar.YearClickListener;

import listeners.MonthSelectListener;

import styleable.CalendarAttrs;

import yearadapter.YearCalendarAdapter;

public class MonthYearCalendarView extends RecyclerView{

    public static final int UNSET = 0;
    public ArrayList<YearMonth> months = new ArrayList<>();
    public final ArrayList<Year> years = new ArrayList<>();
    public final int textColor;
    public final int fixedColumns = 5;
    public final int cacheSize;
    public final YearCalendarAdapter adapter;
    // Kept by CalendarScrollListener: items in the list, the last one shown, and how close to the
    // end a scroll may come before another year is loaded.
    public int itemCount;
    public int lastVisiblePosition;
    public int loadThreshold = 12;

    public MonthYearCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

        int primaryWhite;
        int one_month;
        int decemberWinterGray;

        TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, CalendarAttrs.VIEW_ATTRS,0, 0);
        try{
            // Index 0 of CalendarAttrs.VIEW_ATTRS gives the text color; if the attribute is absent
            // the colorDark resource is used. The array is recycled in finally so it is released
            // even if a lookup throws.
            textColor = typedArray.getColor(0, this.getContext().getColor(R.color.colorDark));
            primaryWhite = this.getContext().getColor(R.color.colorPrimaryWhite);
            one_month = this.getContext().getColor(R.color.one_month_date_color);
            int fontId = R.font.oswald_regular;
            Typeface monthYearRegular = ResourcesCompat.getFont(getContext(), fontId);
            decemberWinterGray = this.getContext().getColor(R.color.text_inactive);
        } finally {
            typedArray.recycle();
        }

        // i runs from -10 to 9, so the list holds twenty years, with the current one at index 10.
        for (int i = -10; i < 10; i++) {
            years.add(Year.now().plusYears(i));
        }
        cacheSize = 120;
        int monthsInYear = 12;
        ArrayList<YearMonth> all_months = new ArrayList<>();
        for (Year y : years) {
            for (int m = 1; m <= monthsInYear; m++) {
                all_months.add(y.atMonth(m));
            }
        }
        months = all_months;

        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.setLayoutManager(layoutManager);
        final Context context1 = this.getContext();
        YearCalendarAdapter yearCalendarAdapter = new YearCalendarAdapter();
        // The adapter gets the same list object as months, not a copy, so both see any change to
        // it.
        yearCalendarAdapter.months = months;
        yearCalendarAdapter.context = context1;

        this.adapter = yearCalendarAdapter;
        adapter.monthClickListener = null;
        adapter.textColor = textColor;// passing textColor to adapter
        this.setAdapter(adapter);
        this.setItemViewCacheSize(cacheSize);
        // Position 120 is 10 years times 12 months, which is January of the current year, so the
        // grid opens there rather than at the oldest month.
        this.scrollToPosition(cacheSize);
        this.setHasFixedSize(true);

        this.addOnScrollListener(new CalendarScrollListener(this, layoutManager, 1));
    }

    public YearMonth getSelectMonth(){
        return adapter.selectedMonth;
    }

    public void setOnMonthClickListener(MonthSelectListener onMonthClickListener) {
        adapter.monthClickListener = onMonthClickListener;
    }

    public void setOnYearClickListener(YearClickListener yearClickListener) {
        adapter.yearClickListener = yearClickListener;
    }
}
