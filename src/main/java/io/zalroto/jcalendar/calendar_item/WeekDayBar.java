/*
 * Shows a header row of weekday names, one label per column. The setters only store styling and
 * locale choices in fields, and buildDayLabels reads them when it creates the labels. They must
 * therefore be set before it is called, and later changes do not restyle labels already built.
 * onMeasure and onLayout split the row width into columnCount equal columns, one per child, using
 * the same integer edges so measured and laid-out widths agree.
 */
package io.zalroto.jcalendar.calendar_item;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.zalroto.journal.R;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import app.calendar.CalendarLongClickListener;

import week.OnWeekClickListener;
import week.OnWeekInitiateListener;

public class WeekDayBar extends ViewGroup {

    /**
     * 0 stands for "not set" in textSize and textColor, so the built-in defaults are used; as a
     * result a color value of 0 cannot be chosen as textColor.
     */
    public static final int UNSET = 0;
    /**
     * Only the value 1 changes anything: it cuts each label to its first character, while any
     * other value keeps the whole formatted name.
     */
    public int numLetter;
    public int columnCount = 7;
    public DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    public RelativeSizeSpan weekSizeSpan = new RelativeSizeSpan(1f);
    public String weekFormatPattern = "E";
    public int textSize = UNSET;
    public Typeface font;
    public int textColor = UNSET;
    public YearMonth yearMonth;

    public WeekDayBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWeekClickListener(OnWeekClickListener onWeekClickListener) {

    }

    public OnWeekClickListener getOnWeekClickListener() {
        return null;
    }

    public void setOnWeekInitiateListener(OnWeekInitiateListener onWeekInitiateListener) {

    }

    public YearMonth getYearMonth() {
        return this.yearMonth;
    }

    @Override
    public final void onLayout(boolean changed, int l_index, int t, int r, int b) {
        int height = b - t;
        int width = r - l_index;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            int x = i * width / columnCount; //left edge of column i
            int next = (i + 1) * width / columnCount;
            child.layout(x, 0, next, height);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width_child = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        // The bar's height is its tallest label plus padding; unlike CalendarRow, labels are not
        // forced square.
        int maxHeight = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            int x = i * width_child / columnCount;
            int next = (i + 1) * width_child / columnCount;
            int w = MeasureSpec.makeMeasureSpec(next - x, MeasureSpec.EXACTLY);
            child.measure(w, heightMeasureSpec); //exact column width, height as given by the parent
            int h = child.getMeasuredHeight();
            maxHeight = h > maxHeight
                    ? h
                    : maxHeight;
        }
        setMeasuredDimension(width_child + getPaddingLeft() + getPaddingRight(), maxHeight + getPaddingTop() + getPaddingBottom());
    }

    public void setFirstDayOfWeek(DayOfWeek firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public void setNumLetter(int numLetter) {
        this.numLetter = numLetter;
    }

    /**
     * Sets columnCount, the number of equal parts the width is split into; child i is always
     * placed at i / columnCount of the width, so children beyond columnCount fall past the right
     * edge.
     */
    public void setRow(int row) {
        columnCount = row;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setWeekFormatPattern(String pattern) {
        weekFormatPattern = pattern;
    }

    public void setWeekSizeSpan(RelativeSizeSpan relativeSizeSpan) {
        weekSizeSpan = relativeSizeSpan;
    }

    public void setYearMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public final void buildDayLabels() {
        Typeface typeface = (ResourcesCompat.getFont(getContext(), R.font.oswald_medium));
        int colorDark = getContext().getColor(R.color.colorDark);
        int sundayBackgroundRed = getContext().getColor(R.color.red_last_week);
        // Labels only need seven consecutive days starting on firstDayOfWeek, so the current week
        // is used: if today is a Wednesday and firstDayOfWeek is SUNDAY, firstDay is the Sunday
        // just before; if today is that Sunday, it is today.
        final LocalDate firstDay = LocalDate.now().with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        // Each call appends seven new labels; existing children are not removed first.
        for (int dayOfWeek = 0; dayOfWeek < 7; ++dayOfWeek) {
            TextView child = new TextView(getContext());
            child.setGravity(Gravity.CENTER);
            LocalDate date = firstDay.plusDays(dayOfWeek);
            // With the default pattern "E" this yields the short day name in
            // ZalroToCalendar.locale, such as "Sun" in English.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern(weekFormatPattern, ZalroToCalendar.locale);
            SpannableString spanString = new SpannableString(date.format(dtf));
            // The same span object is attached to all seven labels, so every label's text is
            // scaled by the same factor.
            spanString.setSpan(this.weekSizeSpan, 0, spanString.length(), 0);
            if (font != null) {
                child.setTypeface(font);
            } else {
                child.setTypeface(typeface);
            }
            if (textColor != UNSET) {
                child.setTextColor(textColor);
            } else {
                child.setTextColor(colorDark);
            }
            if (numLetter == 1) {
                // subSequence of a SpannableString keeps the size span on the single character, so
                // "Sun" becomes "S" at the same relative size.
                CharSequence newCharSequenceLetter = spanString.subSequence(0, 1);
                child.setText(newCharSequenceLetter);
            } else {
                child.setText(spanString);
            }
            // setTextSize with a single argument treats the value as scaled pixels (sp).
            if (textSize != UNSET) child.setTextSize(textSize);
            // This runs after the color choice above, so the Sunday column is always red whatever
            // textColor is set to.
            if (date.getDayOfWeek() == DayOfWeek.SUNDAY) child.setTextColor(sundayBackgroundRed);
            // Only the display is upper-cased, so "Sun" shows as "SUN" while the label's text
            // keeps its case.
            child.setAllCaps(true);
            child.setOnLongClickListener(new CalendarLongClickListener(this, 1, date));
            // The WRAP_CONTENT params do not limit the width, since onMeasure gives each label
            // exactly its column width.
            addView(child, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
    }
}
