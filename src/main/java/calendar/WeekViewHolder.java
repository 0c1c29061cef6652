/*
 * Binds the weekday header row, which requires a tvDayOfWeek text view and a LinearLayout root. If
 * the text view is missing, it throws a NullPointerException naming the resource. It attaches only
 * a long-click listener, built with code 1, and sets no click listener.
 */
package calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import app.recycler.BaseViewHolder;

import app.support.Bridge;

public final class WeekViewHolder extends BaseViewHolder {

    public static final int DEFAULT_INDEX;
    public final Bridge binding;
    public final DateListAdapter adapter;

    public WeekViewHolder(DateListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        TextView dayOfWeekText = (TextView) ViewFinder.find(itemView, R.id.tvDayOfWeek);
        if (dayOfWeekText == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.tvDayOfWeek);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The item view must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) itemView;
        this.binding = new Bridge(root, dayOfWeekText, 6);
        root.setOnLongClickListener(new SwitchLongClickListener(1, this));
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
