/*
 * Feeds the compact year calendar. Each DateLabel in items picks a year-theme layout by its class,
 * and that ID doubles as the view type and the layout to inflate. onCreateViewHolder maps the ID
 * to a TextItemViewHolder of the matching kind or to a SpacerViewHolder. Binding happens at once,
 * and no holder keeps a reference to the adapter.
 */
package app.calendar2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.date.DateLabel;
import app.date.DefaultDateLabel;
import app.date.MonthNameLabel;
import app.date.WeekdayLabel;

import java.util.ArrayList;

import app.recycler.BaseViewHolder;
import recycler.BaseAdapter;

public final class YearCalendarAdapter extends BaseAdapter {
    /**
     * Every element must be a DateLabel, as both getItemViewType and onBindViewHolder cast it.
     */
    public final ArrayList items = new ArrayList();
    public final int weekLayoutId = R.layout.item_calendar_week_theme_year;
    public final int monthLayoutId = R.layout.item_calendar_month_theme_year;
    public final int dateLayoutId = R.layout.item_calendar_date_theme_year;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Layout depends on the item's class
        DateLabel item = (DateLabel) items.get(position);
        // The first match wins; e.g. a WeekdayLabel row gets weekLayoutId and later a
        // TextItemViewHolder of type 2.
        if (item instanceof WeekdayLabel) {
            return weekLayoutId;
        } else if (item instanceof MonthNameLabel) {
            return monthLayoutId;
        } else if (item instanceof DefaultDateLabel) {
            return R.layout.item_calendar_date_over_month;
        } else {
            return dateLayoutId;
        }
    }

    @Override
    public final void onBindViewHolder(int position, BaseViewHolder holder) {
        // The cast holds because every holder made in onCreateViewHolder extends
        // CalendarItemViewHolder.
        CalendarItemViewHolder viewHolder = (CalendarItemViewHolder) holder;
        viewHolder.bind((DateLabel) items.get(position));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Context context = parent.getContext();
        // Inflating against parent gives the row its layout params, while false leaves attaching
        // to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == weekLayoutId) {
            return new TextItemViewHolder(view, 2);
        } else if (viewType == monthLayoutId) {
            return new TextItemViewHolder(view, 1);
        } else if (viewType == R.layout.item_calendar_date_over_month) {
            return new SpacerViewHolder(view);
        } else {
            return new TextItemViewHolder(view, 0);
        }
    }
}
