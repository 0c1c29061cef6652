/*
 * Lays out its child views as one row of seven equal columns, as in one week of a month grid. The
 * constructor adds the given cells in order, onMeasure sizes each to its column width and takes
 * the tallest as the row height, and onLayout places them at the same column edges, each stretched
 * to the full row height.
 */
package io.zalroto.jcalendar.calendar_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CalendarRow extends ViewGroup {

    public final int columnCount = 7;
    List<View> cells = new ArrayList<>();

    public CalendarRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cells keep the order of the given list, so the first one lands in the leftmost column; the
     * layout params passed here are overridden by onMeasure.
     */
    public CalendarRow(Context context, LinkedList<View> squares) {
        super(context);
        cells.clear();
        cells.addAll(squares);
        for (View cell : cells) {
            addView(cell, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width_child = MeasureSpec.getSize(widthMeasureSpec);//gets the width of the row
        int childCount = getChildCount();
        int maxHeight = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            // Edges are computed as i * width / 7 rather than as a fixed step so the rounding
            // remainder is spread over the row: for width 100 the edges are 0, 14, 28, 42, 57, 71,
            // 85, 100, giving widths 14, 14, 14, 15, 14, 14, 15 that add up to exactly 100.
            int x = i * width_child / columnCount; //left edge of cell i
            int next = (i + 1) * width_child / columnCount; //left edge of the following cell
            int newW = next - x;  //value after subtracting the current x from the next x
            int w = MeasureSpec.makeMeasureSpec(newW, MeasureSpec.EXACTLY);
            child.measure(w, w); //cells are measured square
            int h = child.getMeasuredHeight(); //gets current height
            if (h > maxHeight) {
                maxHeight = h;
            }
        }
        setMeasuredDimension((width_child + getPaddingLeft()) + getPaddingRight(), maxHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public final void onLayout(boolean changed, int l_index, int t, int r, int b) {
        int height = b - t;
        int width = r - l_index;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            int x = i * width / this.columnCount; //left edge of cell i
            int next = (i + 1) * width / this.columnCount;
            child.layout(x, 0, next, height);
        }
    }
}
