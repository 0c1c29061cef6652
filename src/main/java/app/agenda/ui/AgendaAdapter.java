/*
 * Shows agenda rows from items in a RecyclerView. getItemViewType maps each row's class to a
 * layout id. That same id is the view type: onCreateViewHolder uses it to pick the holder class,
 * and onBindViewHolder uses it to pick how to fill the holder, so the three must stay in step.
 * Date headers are written in English, coloured for today and Sunday. Event rows show time, title,
 * tag and a selection mark. refreshSelection swaps the selection held in selectedEntries and
 * redraws the rows whose mark may change.
 */
package app.agenda.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import colors.ColorUtils;

import events.ClickCallback;

import calendar.CalendarHolder;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rows.AddItemRow;
import rows.WorkspaceRow;
import rows.FirstDateRow;
import rows.LastDateRow;
import app.pending.PendingAction;
import app.pending.RowBase;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;

public final class AgendaAdapter extends BaseAdapter {
    /**
     * Rows in display order. Each element is cast to RowBase, and holders read rows back by
     * adapter position.
     */
    public ArrayList items;
    public Context context;
    /**
     * Its d() result is read as the List of selected rows. EntryClickListener edits that list in
     * place, and refreshSelection hands a new list to j.
     */
    public e0_2 selectedEntries;
    /**
     * DateTimeFormatter pattern for the time shown on event rows and time rows.
     */
    public String timePattern;
    /**
     * Put before the date text, but only on the header for today.
     */
    public String datePrefix;
    /**
     * Colour for today's header, highlighted event icons and the noon time row.
     */
    public int todayColor;
    /**
     * Receives taps on an event row's ImageView u; while it is null, such taps do nothing.
     */
    public ClickCallback clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first match wins; a row matching none of them gets
        // the plain time layout.
        RowBase entry = (RowBase) items.get(position);
        if ((entry instanceof AddItemRow))
            return R.layout.item_view_time_agenda_add;
        if ((entry instanceof WorkspaceRow))
            return R.layout.item_view_event_with_journal;
        if ((entry instanceof FirstDateRow))
            return R.layout.item_view_date_first_time_agenda;
        if ((entry instanceof LastDateRow))
            return R.layout.item_view_date_last_time_agenda;
        return R.layout.item_view_time_agenda;
    }

    @Override
    public void onBindViewHolder(int position, BaseViewHolder holder) {
        RowBase entry = (RowBase) items.get(position);
        // The view type is the layout id from getItemViewType, so each branch's cast matches the
        // holder made in onCreateViewHolder.
        int id = holder.getItemViewType();
        String prefix = datePrefix;

        if (id == R.layout.item_view_date_first_time_agenda) {
            final var ui = ((FirstDateHolder) holder).binding;
            int index = ui.variant;

            ui.rootView.setVisibility(View.VISIBLE);
            final var picker = ui.datePicker;
            picker.setVisibility(View.VISIBLE);

            final var date = entry.dateTime.toLocalDate();
            // Today is tested before Sunday, so a Sunday that is today gets the prefix and
            // todayColor rather than red. LocalDate.now() is read on each bind, so a header's
            // colour only changes when it is bound again.
            if (date.isEqual(LocalDate.now())) {
                // The pattern gives the full weekday, a two-digit day, the full month name and a
                // four-digit year, in English whatever the device locale.
                picker.setText(androidx.datastore.preferences.protobuf.j_2.o(prefix).append(entry.dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH))).toString());
                picker.setTextColor(todayColor);
            } else if (date.getDayOfWeek().equals(DayOfWeek.SUNDAY)) {
                picker.setTextColor(Color.RED);
                picker.setText(entry.dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)));
            } else {
                picker.setText(entry.dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                picker.setTextColor(Color.BLACK);
            }

        } else if (id == R.layout.item_view_date_week_month) {
            final var ui = ((WeekMonthHolder) holder).binding;

            final var date = entry.dateTime.toLocalDate();
            if (date.isEqual(LocalDate.now())) {
                ((TextView) ui.dateText).setText(androidx.datastore.preferences.protobuf.j_2.o(prefix).append(entry.dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH))).toString());
                ((TextView) ui.dateText).setTextColor(todayColor);
            } else {
                // On days other than today, Sunday is red and every other day uses the colorDark
                // resource, not the black used by the first-date header.
                if (date.getDayOfWeek() == DayOfWeek.SUNDAY) {
                    ((TextView) ui.dateText).setText(entry.dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                    ((TextView) ui.dateText).setTextColor(Color.RED);
                } else {
                    ((TextView) ui.dateText).setText(entry.dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                    ((TextView) ui.dateText).setTextColor(ColorUtils.resolveColor(context, R.color.colorDark));
                }
            }

        } else if (id == R.layout.item_view_event_with_journal) {
            final var ui = ((EventHolder) holder).binding;
            // Relies on each row that is given this layout also being a PendingAction.
            final var event = (PendingAction) entry;

            ((TextView) ui.y).setText(event.dateTime.format(DateTimeFormatter.ofPattern(this.timePattern, Locale.ENGLISH)));
            ((TextView) ui.A).setText(event.title);

            // The tag label is only shown when the entry has a non-empty tag name
            final var shortTag = event.tag == null ? "" : event.tag.name;
            ((TextView) ui.x).setVisibility(shortTag.length() > 0 ? View.VISIBLE : View.GONE);
            ((TextView) ui.x).setText(event.tag != null ? event.tag.name : "");
            ((TextView) ui.A).setTextColor(event.color);
            if (event.highlighted) {
                ((ImageView) ui.u).setColorFilter(todayColor);
            } else {
                ((ImageView) ui.u).setColorFilter(Color.BLACK);
            }
            ((TextView) ui.A).setTypeface(null, event.style);
            // Membership is tested with the rows' equals. INVISIBLE keeps the mark's space, so the
            // row layout does not shift as the selection changes.
            if (((List) this.selectedEntries.d()).contains(entry)) {
                ((ImageView) ui.v).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) ui.v).setVisibility(View.INVISIBLE);
            }
        } else if (id == R.layout.item_view_time_agenda) {
            final CalendarHolder ui = ((TimeAgendaHolder) holder).binding;

            ((TextView) ui.timeText).setText(entry.dateTime.format(DateTimeFormatter.ofPattern(this.timePattern, Locale.ENGLISH)));
            // Only exactly 12:00 gets todayColor, so 12:30 stays black. After this, rows in hour
            // 0, such as 00:30, have their container set to GONE.
            if (entry.dateTime.toLocalTime().equals(LocalTime.NOON)) {
                ((TextView) ui.timeText).setTextColor(todayColor);
            } else {
                ((TextView) ui.timeText).setTextColor(Color.BLACK);
            }
            ((LinearLayout) ui.container).setVisibility(entry.dateTime.getHour() == 0 ? View.GONE : View.VISIBLE);

        } else if (id == R.layout.item_view_date_last_time_agenda) {
            LastDateHolder lastDateHolder = (LastDateHolder) holder;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // viewType is the layout id from getItemViewType, passed to DialogHelper.inflate with the
        // RecyclerView as parent.
        View view = DialogHelper.inflate(recyclerView, viewType, recyclerView, false);
        if (viewType == R.layout.item_view_event_with_journal)
            return new EventHolder(this, view);
        if (viewType == R.layout.item_view_time_agenda_add)
            return new AddItemHolder(this, view);
        if (viewType == R.layout.item_view_date_first_time_agenda)
            return new FirstDateHolder(this, view);
        if (viewType == R.layout.item_view_date_last_time_agenda)
            return new LastDateHolder(this, view);
        if (viewType == R.layout.item_view_date_week_month)
            return new WeekMonthHolder(this, view);
        // Any other id, including the plain time layout, gets a TimeAgendaHolder.
        return new TimeAgendaHolder(this, view);
    }

    public void refreshSelection(LinkedList positions) {
        final var positionToRefresh = new ArrayList<Integer>();
        // The old selection is read before j receives the new list, so rows that lose their mark
        // are still found and redrawn.
        final var selected = (List) (this.selectedEntries).d();
        Objects.requireNonNull(selected);
        for (var entry : (List<RowBase>) selected)
            positionToRefresh.add(items.indexOf(entry));
        // A row in both the old and new selection is added twice, so it is notified twice.
        for (var entry : (List<RowBase>) positions)
            positionToRefresh.add(items.indexOf(entry));
        (this.selectedEntries).j(positions);
        for (var position : positionToRefresh)
            notifyItemChanged(position);
    }
}
