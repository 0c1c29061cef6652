/*
 * Header row for the year view with the same equal-column measuring and layout as WeekDayBar, but
 * it creates no labels of its own: it only places whatever children it is given. Its fields store
 * the week start, format pattern, size span, text size and month, and getYearMonth reads the month
 * back.
 */
package io.zalroto.jcalendar.calendar_item;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.time.DayOfWeek;
import java.time.YearMonth;

import week.OnWeekClickListener;

public class YearWeekDayBar extends ViewGroup {

    public int columnCount = 7;
    public DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    public RelativeSizeSpan weekSizeSpan = new RelativeSizeSpan(1f);
    public String weekFormatPattern = "E";
    /**
     * Starts as WeekDayBar.UNSET, which is 0, meaning no size has been chosen.
     */
    public int textSize = WeekDayBar.UNSET;
    public YearMonth yearMonth;

    public YearWeekDayBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWeekClickListener(OnWeekClickListener onWeekClickListener) {

    }

    public OnWeekClickListener getOnWeekClickListener() {
        return null;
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
            // Column edges use i * width / columnCount so the widths add up to the full width: for
            // width 50 and seven columns the edges are 0, 7, 14, 21, 28, 35, 42, 50, and the last
            // column is 8 wide.
            int x = i * width / columnCount; //left edge of column i
            int next = (i + 1) * width / columnCount;
            child.layout(x, 0, next, height);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width_child = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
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

    }

    /**
     * Changes the number of columns the width is divided into; it takes effect at the next measure
     * and layout pass, which this setter does not request.
     */
    public void setRow(int row) {
        columnCount = row;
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
}
