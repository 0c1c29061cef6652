/*
 * Turns the pendingItems rows into a RecyclerView timeline. getItemViewType maps each row's class
 * to a layout id, onCreateViewHolder turns that id into the matching holder, and prefetchIfNeeded
 * fills the holder from the row. The clickable holders in this package keep a reference to this
 * adapter. On a click they read the row at their adapter position from pendingItems and hand it to
 * one of the public Consumer2 or RowClickListener fields. selectedItemsData holds the selected
 * rows, and updateSelection replaces it and rebinds the rows whose tick must change. Display
 * settings such as timeFormat, todayLabel and highlightColor are public fields read at each bind,
 * so they must be set before rows are shown.
 */
package app.journal.timeline2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.ui.AddItemHolder;

import app.pagination.SectionAdapter;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import app.journal.binding.DatePickerBinding;

import calendar.DialogHelper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import tags.BottomTagBinding;

import attachments.AttachmentBinding;

import calendar.CalendarHolder;

import app.callback2.Consumer2;

import listeners.RowClickListener;

import app.reminder.ReminderInfo;

import items.DateItem;
import items.DateLastItem;
import items.EventWithJournalItem;
import items.EventWithoutJournalItem;
import app.pending.PendingAction;
import app.pending.RowBase;
import items.TimeAgendaAddItem;
import items.TimeAgendaEmptyItem;
import items.TimeOnlyItem;
import items.TimelineTitleItem;

import app.recycler.BaseViewHolder;

public final class TimelineAdapter extends SectionAdapter {

    /**
     * Needed by the week/month date branch of prefetchIfNeeded to resolve R.color.colorDark for
     * ordinary days.
     */
    public Context context;
    /**
     * Combined with the formatted date on date rows that fall on today.
     */
    public String todayLabel;
    /**
     * Used for today's date text, the icon of highlighted events and the 12:00 time slot.
     */
    public int highlightColor;
    /**
     * A DateTimeFormatter pattern applied with Locale.ENGLISH to every time shown; an invalid
     * pattern throws IllegalArgumentException when a row is bound.
     */
    public String timeFormat;
    /**
     * Applied to event titles together with each row's own style value.
     */
    public Typeface typeface;
    /**
     * Read by getItemViewType for each DateItem; when true it picks the week/month layout over the
     * first-date one.
     */
    public boolean weekMonthMode;
    /**
     * Holds the list of selected rows. Binding an event row, toggling a selection or calling
     * updateSelection needs its value to be a non-null list.
     */
    public MutableLiveData selectedItemsData;

    /**
     * Click targets used by the holders in this package, which check each for null before use, so
     * leaving one null turns that click into a no-op.
     */
    public RowClickListener onImageClickListener;
    public Consumer2 onEventClickListener;
    public Consumer2 onSecondaryClickListener;
    public Consumer2 onItemClickListener;
    public Consumer2 onAddClickListener;
    public Consumer2 onTimeAgendaClickListener;

    /** The shown rows (pendingItems, the same list) under the name TypedDelegate/TypedWrapper read. */
    public final ArrayList items = pendingItems;

    /** The timeline screen's name for updateSelection: the selected rows from now on (the shown rows stay). */
    public final void setItems(List items) {
        updateSelection(items);
    }

    @Override
    public int getItemCount() {
        // Counts pendingItems, the same list that getItemViewType and the click listeners index by
        // adapter position.
        return pendingItems.size();
    }

    @Override
    public void prefetchIfNeeded(int position, BaseViewHolder holder) {
        // The base behaviour runs first; the rest binds the holder's views from the row at
        // position, according to the layout id getItemViewType returned for it.
        super.prefetchIfNeeded(position, holder);
        RowBase row = (RowBase) pendingItems.get(position);
        // View types are layout ids, so the branches below compare against R.layout values and
        // cast the holder that onCreateViewHolder made for that id.
        int layoutId = holder.getItemViewType();

        if (layoutId == R.layout.item_view_date_first_time_agenda) {
            DatePickerBinding datePickerBinding = ((DateFirstHolder) holder).binding;
            datePickerBinding.topLine.setVisibility(View.VISIBLE);
            TextView datePicker = datePickerBinding.datePicker;
            datePicker.setVisibility(View.VISIBLE);
            LocalDate currentDate = row.dateTime.toLocalDate();
            LocalDate today = LocalDate.now();
            // Today takes precedence over Sunday: a Sunday that is today still gets todayLabel and
            // highlightColor, Sundays otherwise turn red and other days black. Today's text is
            // built from todayLabel and the formatted date. The pattern always yields English
            // names, a full weekday, two-digit day, full month name and four-digit year, whatever
            // the device locale.
            if (currentDate.isEqual(today)) {
                datePicker.setText(androidx.datastore.preferences.protobuf.j_2.o(todayLabel)
                        .append(row.dateTime.format(DateTimeFormatter.ofPattern(
                                "EEEE, dd MMMM yyyy", Locale.ENGLISH)))
                        .toString());
                datePicker.setTextColor(highlightColor);
            } else if (currentDate.getDayOfWeek().equals(DayOfWeek.SUNDAY)) {
                datePicker.setTextColor(Color.RED);
                datePicker.setText(row.dateTime.format(DateTimeFormatter.ofPattern(
                        "EEEE, dd MMMM yyyy", Locale.ENGLISH)));
            } else {
                datePicker.setText(row.dateTime.format(DateTimeFormatter.ofPattern(
                        "EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                datePicker.setTextColor(Color.BLACK);
            }
        } else if (layoutId == R.layout.item_view_time_only) {
            ((TextView) ((TimeOnlyHolder) holder).binding.v).setText(row.dateTime.format(
                    DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH)));
        } else if (layoutId == R.layout.item_view_timeline_title_journal) {
            // The cast holds because getItemViewType picks this layout only for TimelineTitleItem
            // rows; the title shows the tag's name.
            TimelineTitleItem title = (TimelineTitleItem) row;
            ((TextView) ((TitleJournalHolder) holder).binding.journalText).setText(title.tag.name);
        } else if (layoutId == R.layout.item_view_event_with_journal) {
            android.support.v4.media.b_2 withJournalBinding = ((EventWithJournalHolder) holder).binding;
            // Event rows are read as PendingAction; a row that is not one throws
            // ClassCastException here.
            PendingAction itemWithJournal = (PendingAction) row;
            ((TextView) withJournalBinding.y).setText(itemWithJournal.dateTime.format(
                    DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH)));
            ((TextView) withJournalBinding.A).setText(itemWithJournal.title);
            // A missing tag counts as an empty name, which hides the tag view with GONE.
            String tagName = itemWithJournal.tag == null ? "" : itemWithJournal.tag.name;
            ((TextView) withJournalBinding.x).setVisibility(tagName.length() > 0 ? View.VISIBLE : View.GONE);
            ((TextView) withJournalBinding.x).setText(itemWithJournal.tag == null ? "" : itemWithJournal.tag.name);
            ((TextView) withJournalBinding.A).setTextColor(itemWithJournal.color);
            if (itemWithJournal.highlighted) {
                ((ImageView) withJournalBinding.u).setColorFilter(highlightColor);
            } else {
                ((ImageView) withJournalBinding.u).setColorFilter(Color.BLACK);
            }
            ((TextView) withJournalBinding.A).setTypeface(typeface, itemWithJournal.style);
            // INVISIBLE keeps the tick's space, so toggling selection does not change the row's
            // layout.
            if (((List) selectedItemsData.getValue()).contains(row)) {
                ((ImageView) withJournalBinding.v).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) withJournalBinding.v).setVisibility(View.INVISIBLE);
            }
            // Without an endTime the end-time view is removed; otherwise it reads "Time: "
            // followed by endTime in timeFormat.
            if (itemWithJournal.endTime == null) {
                ((TextView) withJournalBinding.z).setVisibility(View.GONE);
            } else {
                ((TextView) withJournalBinding.z).setVisibility(View.VISIBLE);
                ((TextView) withJournalBinding.z).setText("Time: " + itemWithJournal.endTime.format(
                        DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH)));
            }
        } else if (layoutId == R.layout.item_view_event_without_journal) {
            BottomTagBinding withoutJournalBinding = ((EventWithoutJournalHolder) holder).binding;
            PendingAction itemWithout = (PendingAction) row;
            ((TextView) withoutJournalBinding.timeText).setText(itemWithout.dateTime.format(
                    DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH)));
            ((TextView) withoutJournalBinding.titleText).setText(itemWithout.title);
            ((TextView) withoutJournalBinding.titleText).setTextColor(itemWithout.color);
            if (itemWithout.highlighted) {
                ((ImageView) withoutJournalBinding.expandIcon).setColorFilter(highlightColor);
            } else {
                ((ImageView) withoutJournalBinding.expandIcon).setColorFilter(Color.BLACK);
            }
            ((TextView) withoutJournalBinding.titleText).setTypeface(typeface, itemWithout.style);
            if (((List) selectedItemsData.getValue()).contains(row)) {
                ((ImageView) withoutJournalBinding.tickIcon).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) withoutJournalBinding.tickIcon).setVisibility(View.INVISIBLE);
            }
            // The start line is built from endTime; when endTime is null the line is removed.
            if (itemWithout.endTime == null) {
                ((TextView) withoutJournalBinding.startText).setVisibility(View.GONE);
            } else {
                ((TextView) withoutJournalBinding.startText).setVisibility(View.VISIBLE);
                ReminderInfo reminder = itemWithout.reminder;
                String endTime;
                if (reminder != null) {
                    // The lead is counted in whole minutes from reminder.time to endTime. For
                    // example, 09:30 to 10:00 gives "remind before 30 minutes", and a reminder
                    // later than endTime yields a negative count.
                    long between = ChronoUnit.MINUTES.between(reminder.time, itemWithout.endTime);
                    endTime = "Start at " + itemWithout.endTime.format(
                            DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH))
                            + ", remind before " + between + " minutes";
                } else {
                    endTime = "Start at " + itemWithout.endTime.format(
                            DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH));
                }
                ((TextView) withoutJournalBinding.startText).setText(endTime);
            }
        } else if (layoutId == R.layout.item_view_date_week_month) {
            DateWeekMonthHolder dateWeekMonthHolder = (DateWeekMonthHolder) holder;
            // Uses the same today and Sunday rules as the first-date branch, but ordinary days
            // take R.color.colorDark from context instead of black.
            LocalDate currentWeekMonthDate = row.dateTime.toLocalDate();
            boolean isToday = currentWeekMonthDate.isEqual(LocalDate.now());
            h.d_2 weekMonthBinding = dateWeekMonthHolder.binding;
            if (isToday) {
                ((TextView) weekMonthBinding.v).setText(androidx.datastore.preferences.protobuf.j_2.o(todayLabel)
                        .append(row.dateTime.format(DateTimeFormatter.ofPattern(
                                "EEEE, dd MMMM yyyy", Locale.ENGLISH)))
                        .toString());
                ((TextView) weekMonthBinding.v).setTextColor(highlightColor);
            } else if (currentWeekMonthDate.getDayOfWeek() == DayOfWeek.SUNDAY) {
                ((TextView) weekMonthBinding.v).setText(row.dateTime.format(DateTimeFormatter.ofPattern(
                        "EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                ((TextView) weekMonthBinding.v).setTextColor(Color.RED);
            } else {
                ((TextView) weekMonthBinding.v).setText(row.dateTime.format(DateTimeFormatter.ofPattern(
                        "EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                ((TextView) weekMonthBinding.v).setTextColor(androidx.core.content.ContextCompat.getColor(context,
                        R.color.colorDark));
            }
        } else if (layoutId == R.layout.item_view_time_agenda) {
            CalendarHolder timeAgendaBinding = ((TimeAgendaHolder) holder).binding;
            ((TextView) timeAgendaBinding.timeText).setText(row.dateTime.format(
                    DateTimeFormatter.ofPattern(timeFormat, Locale.ENGLISH)));
            // Only a slot at exactly 12:00 is highlighted, so 12:30 or 12:00:01 stays black. The
            // container is hidden for the row flagged isLast.
            boolean isNoon = row.dateTime.toLocalTime().equals(LocalTime.NOON);
            if (isNoon) {
                ((TextView) timeAgendaBinding.timeText).setTextColor(highlightColor);
            } else {
                ((TextView) timeAgendaBinding.timeText).setTextColor(Color.BLACK);
            }
            ((LinearLayout) timeAgendaBinding.container).setVisibility(row.isLast ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // viewType is a layout id and is handed straight to DialogHelper.inflate; the same id then
        // picks the holder class.
        View view = DialogHelper.inflate(parent, viewType, parent, false);
        BaseViewHolder signal;
        if (viewType == R.layout.item_view_event_with_journal) {
            signal = new EventWithJournalHolder(this, view);
        } else if (viewType == R.layout.item_view_time_only) {
            signal = new TimeOnlyHolder(view);
            // The time-only and title rows look up each required view and throw
            // NullPointerException naming the first one missing, before building their binding.
            LinearLayout lnDistance = (LinearLayout) ViewFinder.find(view, R.id.lnDistance);
            if (lnDistance == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.lnDistance)));
            }
            TextView tvTimeBlock = (TextView) ViewFinder.find(view, R.id.tvTimeBlock);
            if (tvTimeBlock == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.tvTimeBlock)));
            }
            ((TimeOnlyHolder) signal).binding = new h.d_2((RelativeLayout) view, lnDistance, tvTimeBlock, 21);
        } else if (viewType == R.layout.item_view_timeline_title_journal) {
            signal = new TitleJournalHolder(view);
            ImageView imageView4 = (ImageView) ViewFinder.find(view, R.id.imageView4);
            if (imageView4 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.imageView4)));
            }
            LinearLayout lnLine = (LinearLayout) ViewFinder.find(view, R.id.lnLine);
            if (lnLine == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.lnLine)));
            }
            TextView tvJournal = (TextView) ViewFinder.find(view, R.id.tvJournal);
            if (tvJournal == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.tvJournal)));
            }
            ((TitleJournalHolder) signal).binding = new AttachmentBinding((ConstraintLayout) view, imageView4,
                    lnLine, tvJournal, 12);
        } else if (viewType == R.layout.item_view_event_without_journal) {
            signal = new EventWithoutJournalHolder(this, view);
        } else if (viewType == R.layout.item_view_time_agenda_add) {
            signal = new AddItemHolder(this, view);
        } else if (viewType == R.layout.item_view_time_agenda_empty) {
            signal = new EmptyAgendaHolder(this, view);
        } else if (viewType == R.layout.item_view_date_first_time_agenda) {
            signal = new DateFirstHolder(view);
            ((DateFirstHolder) signal).binding = DatePickerBinding.bind(view);
        } else if (viewType == R.layout.item_view_date_last_time_agenda) {
            // The TimelineAdapter constructor of DateLastAgendaHolder is chosen here, so its
            // onClick uses onAddClickListener.
            signal = new DateLastAgendaHolder(this, view);
        } else if (viewType == R.layout.item_view_date_week_month) {
            signal = new DateWeekMonthHolder(view);
            ((DateWeekMonthHolder) signal).binding = h.d_2.i(view);
        } else {
            // Any other id, including the fallback item_view_time_agenda from getItemViewType,
            // gets a TimeAgendaHolder.
            signal = new TimeAgendaHolder(this, view);
        }
        return signal;
    }

    public void updateSelection(List newSelection) {
        // Positions of the old selection are collected first, so those rows can be rebound to drop
        // their tick once the new list is in place.
        ArrayList<Integer> unselectedIndices = new ArrayList<>();
        List value = (List) selectedItemsData.getValue();
        // Throws NullPointerException when selectedItemsData holds no list; a row missing from
        // pendingItems gives index -1.
        for (Object action : Objects.requireNonNull(value)) {
            unselectedIndices.add(pendingItems.indexOf((RowBase) action));
        }

        // Replacing the value notifies LiveData observers; setValue must run on the main thread.
        selectedItemsData.setValue(newSelection);

        // Old rows are rebound first, then new ones, so a row in both lists is rebound twice. For
        // example, an old selection at 2 and 5 and a new one at 5 and 7 notifies 2, 5, 5, 7.
        for (int index : unselectedIndices) {
            notifyItemChanged(index);
        }

        List selected = (List) selectedItemsData.getValue();
        // A null newSelection passes setValue but throws here.
        for (Object action : Objects.requireNonNull(selected)) {
            notifyItemChanged(pendingItems.indexOf((RowBase) action));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching check wins, so the order matters for a row that is an instance of
        // more than one of these classes.
        RowBase row = (RowBase) pendingItems.get(position);
        if (row instanceof TimeOnlyItem) {
            return R.layout.item_view_time_only;
        }
        if (row instanceof TimeAgendaAddItem) {
            return R.layout.item_view_time_agenda_add;
        }
        if (row instanceof TimeAgendaEmptyItem) {
            return R.layout.item_view_time_agenda_empty;
        }
        if (row instanceof TimelineTitleItem) {
            return R.layout.item_view_timeline_title_journal;
        }
        if (row instanceof EventWithJournalItem) {
            return R.layout.item_view_event_with_journal;
        }
        if (row instanceof EventWithoutJournalItem) {
            return R.layout.item_view_event_without_journal;
        }
        if (row instanceof DateItem) {
            // DateItem rows switch layout on weekMonthMode, read at each call; DateLastItem rows
            // always use the date-last layout.
            return weekMonthMode ? R.layout.item_view_date_week_month : R.layout.item_view_date_first_time_agenda;
        }
        if (row instanceof DateLastItem) {
            return R.layout.item_view_date_last_time_agenda;
        }
        // Rows of any other class fall back to the time agenda layout, which the final else of
        // onCreateViewHolder also serves.
        return R.layout.item_view_time_agenda;
    }
}
