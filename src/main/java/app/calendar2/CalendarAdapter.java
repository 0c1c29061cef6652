/*
 * Backs the month calendar grid. Each DateLabel in items picks a layout ID by its class, and that
 * ID serves both as the view type and as the layout that onCreateViewHolder inflates and maps to a
 * holder. Week, month and date holders keep this adapter, and their listeners are given the
 * holder. Binding runs later through a posted SwitchRunnable.
 */
package app.calendar2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import app.callback2.Consumer2;

import androidx.core.content.ContextCompat;

import app.date.DateLabel;
import app.date.DefaultDateLabel;
import app.date.MonthNameLabel;
import app.date.WeekdayLabel;

import deferred.SwitchRunnable;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import app.listadapter.LineViewHolder;

import listeners.DateClickListener;

import app.recycler.BaseViewHolder;
import recycler.BaseAdapter;

public final class CalendarAdapter extends BaseAdapter {
    /**
     * Rows in display order; every element must be a DateLabel, since getItemViewType casts each
     * one.
     */
    public final ArrayList items = new ArrayList();
    public List monthItems = new ArrayList();
    public DateClickListener listener;
    public Consumer2 themeProvider;
    public int textColor = Color.BLACK;
    public int selectedColor = Color.BLACK;
    public Context context;
    public int selectedPosition;
    /**
     * These three IDs double as view types, so they must differ from each other and from
     * item_calendar_date_over_month, or the checks in onCreateViewHolder pick the earlier holder.
     */
    public int weekLayoutId;
    public int monthLayoutId;
    public int dateLayoutId;

    public CalendarAdapter(Context context) {
        this.context = context;
        ContextCompat.getColor(context, R.color.text_inactive);
        ResourcesCompat.getFont(context, R.font.oswald_medium);
        weekLayoutId = R.layout.item_calendar_week_theme;
        monthLayoutId = R.layout.item_calendar_month_theme;
        dateLayoutId = R.layout.item_calendar_date_theme;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The first matching check wins, so a label class that extends another is handled by
        // whichever test comes first.
        DateLabel item = (DateLabel) items.get(position);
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
        // The holder is filled by a SwitchRunnable posted to a Handler on the calling thread's
        // Looper, so its content is set only after the current message finishes, using the
        // position given here.
        new Handler().post(new SwitchRunnable(this, position, holder, 2));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = DialogHelper.inflate(parent, viewType, parent, false);
        // The shared context is replaced by the inflated view's context each time a row is
        // created.
        context = view.getContext();

        if (viewType == weekLayoutId) {
            return new WeekViewHolder(this, view);
        } else if (viewType == monthLayoutId) {
            return new MonthViewHolder(this, view);
        } else if (viewType == R.layout.item_calendar_date_over_month) {
            return new LineViewHolder(view);
        } else {
            return new DateViewHolder(this, view);
        }
    }

    /** The obfuscated name TaskDispatcher calls: redraws every cell (notifyDataSetChanged). */
    public final void d() {
        notifyDataSetChanged();
    }
}
