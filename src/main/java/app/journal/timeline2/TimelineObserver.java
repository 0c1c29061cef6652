/*
 * Reacts to the timeline screen's LiveData values, and each instance handles one kind of value
 * chosen by the event type given at construction. Each onChanged call casts the value to the type
 * that kind carries. It then either updates the fragment's header, search bar, date chips,
 * selection bar and empty view directly, or posts a FragmentTask with an action code through a
 * Handler for later work. Some branches read and clear fragment flags (pendingRefresh, isActive),
 * and a posted TimelineRunnable finishes the scroll reset. The fragment's binding and view models
 * must already exist when a value arrives.
 */
package app.journal.timeline2;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.journal.binding.MultiLayoutBinding;
import app.journal.support.AppSettings;
import app.mode.ViewMode;
import app.pagination.PagerViewModel;
import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;
import io.realm.Sort;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import holders.BottomTagBinding;

import app.reminder.Tag;

import tasks.FragmentTask;

public final class TimelineObserver implements Observer {
    /**
     * Picks the branch of onChanged and so the value type it expects: 0 Boolean, 1 YearMonth, 2
     * String, 3 ViewMode, 4 and 5 List, 6 PagerViewModel, 7 Tag, 8 Sort, and any other number a
     * List; a value of another type fails its cast.
     */
    public final int eventType;
    public final TimelineFragment fragment;

    public TimelineObserver(TimelineFragment timelineFragment, int i) {
        this.eventType = i;
        this.fragment = timelineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0:
                Boolean bool = (Boolean) obj;
                TimelineFragment timelineFragment2 = this.fragment;
                int i = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment2.getClass();
                // Only true acts. It re-emits the current entries list so that list's observers
                // run again with the same dates, then posts false to the shared loading state.
                // False is ignored.
                if (bool.booleanValue()) {
                    MutableLiveData e0_2Var = timelineFragment2.timelineViewModel.entries;
                    e0_2Var.postValue((List) e0_2Var.getValue());
                    AppSettings.getInstance().loadingState.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                YearMonth yearMonth = (YearMonth) obj;
                TimelineFragment timelineFragment3 = this.fragment;
                int i2 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment3.getClass();
                // The month reaches task 15 through a posted Handler message, so that work runs
                // after this dispatch returns rather than inside it.
                new Handler().post(new FragmentTask(timelineFragment3, 15, yearMonth));
                return;
            case 2:
                String str = (String) obj;
                // A pending refresh posts TimelineRunnable action 3 onto the agenda list; that
                // action scrolls the list to the top and clears pendingRefresh again.
                if (this.fragment.pendingRefresh) {
                    this.fragment.binding2.agendaList.post(new TimelineRunnable(this.fragment, 3));
                }
                // isActive marks a one-time restore: the emitted query is copied into the search
                // field, and the flag is then cleared so later emissions do not overwrite what the
                // user types.
                if (this.fragment.isActive) {
                    SearchView searchView = (SearchView) ((BottomTagBinding) this.fragment.binding2.header.searchBar).searchView;
                    SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    searchAutoComplete.setText(str);
                    // With a null query only the text is cleared, since setText treats null as
                    // empty. Otherwise the cursor moves to the end, and setQuery with submit false
                    // syncs the view without starting a search.
                    if (str != null) {
                        searchAutoComplete.setSelection(searchAutoComplete.length());
                        searchView.setQuery(str, false);
                    }
                    this.fragment.isActive = false;
                }
                // The filter chips are VISIBLE (0) only for a non-empty query; otherwise INVISIBLE
                // (4) hides them but keeps their space, so the header does not shift.
                if (str != null && str.length() > 0) {
                    ((RadioGroup) ((BottomTagBinding) this.fragment.binding2.header.searchBar).filterGroup).setVisibility(0);
                } else {
                    ((RadioGroup) ((BottomTagBinding) this.fragment.binding2.header.searchBar).filterGroup).setVisibility(4);
                }
                // Runs for every emitted query, null included, after the search bar is in sync.
                this.fragment.applyQueryFilter(str);
                return;
            case 3:
                ViewMode viewMode = (ViewMode) obj;
                TimelineFragment timelineFragment4 = this.fragment;
                int i3 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment4.getClass();
                // Deferred like the other task branches, but delayed by the fragment's
                // initialDelayMs before task 17 receives the new mode.
                new Handler().postDelayed(new FragmentTask(timelineFragment4, 17, viewMode), this.fragment.initialDelayMs);
                return;
            case 4:
                List list = (List) obj;
                // The chip label comes from the current filter mode. Ordinals 0 and 4 keep
                // "Today", and 1 to 3, 5 and 6 map to fixed English labels. Any other mode shows
                // its constant name with underscores turned into spaces, so a name A_B reads "A
                // B". A single-date list overwrites this label further down.
                ViewMode currentMode = (ViewMode) this.fragment.timelineViewModel.filter.getValue();
                String filterName = "Today";
                switch (currentMode.ordinal()) {
                    case 0:
                    case 4:
                        break;
                    case 1:
                        filterName = "Multiple days";
                        break;
                    case 2:
                        filterName = "This Week";
                        break;
                    case 3:
                        filterName = "This Month";
                        break;
                    case 5:
                        filterName = "All Note";
                        break;
                    case 6:
                        filterName = "All journals";
                        break;
                    default:
                        filterName = currentMode.name().replace("_", " ");
                        break;
                }
                ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setText(filterName);
                // With the year calendar shown, the calendar gets the year of the list's first
                // date. An empty list sets the current year only when the calendar holds no years
                // yet, so an earlier year stays. Task 18 then receives the whole list.
                if (this.fragment.showYearCalendar) {
                    if (list.size() == 0) {
                        if (((ZalroToCalendar) this.fragment.binding2.header.yearCalendar).getListYear().size() == 0) {
                            ((ZalroToCalendar) this.fragment.binding2.header.yearCalendar).setYearList(Collections.singletonList(Year.now()));
                        }
                    } else {
                        ((ZalroToCalendar) this.fragment.binding2.header.yearCalendar).setYearList(Collections.singletonList(Year.from((TemporalAccessor) list.get(0))));
                    }
                    new Handler().post(new FragmentTask(this.fragment, 18, list));
                }
                // Only exactly one date gets the relative label, colours and date chip; zero or
                // several dates keep the filter-mode label set above.
                if (list.size() == 1) {
                    LocalDate localDate = (LocalDate) list.get(0);
                    // Counts days from today to the date. Values 0, 1 and -1 get the today,
                    // tomorrow and yesterday strings. Any other value puts its magnitude before
                    // the later or ago string, so 3 gives "3" plus _days_later and -3 gives "3"
                    // plus _days_ago. Only today uses the dark colour; every other case uses the
                    // accent colour.
                    long daysBetween = ChronoUnit.DAYS.between(LocalDate.now(), localDate);
                    if (daysBetween == 0) {
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setText(this.fragment.R().getString(R.string.today));
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setTextColor(this.fragment.R().getColor(R.color.colorDark));
                    } else if (daysBetween == 1) {
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setText(this.fragment.R().getString(R.string.tomorrow));
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setTextColor(this.fragment.accentColor);
                    } else if (daysBetween == -1) {
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setText(this.fragment.R().getString(R.string.yesterday));
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setTextColor(this.fragment.accentColor);
                    } else {
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setText(Math.abs(daysBetween) + (daysBetween > 0 ? this.fragment.q(R.string._days_later) : this.fragment.q(R.string._days_ago)));
                        ((Button) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).x).setTextColor(this.fragment.accentColor);
                    }
                    // The same rules fill the counter in the multi-day layout, with the day count
                    // taken again from now.
                    long daysBetween2 = ChronoUnit.DAYS.between(LocalDate.now(), localDate);
                    if (daysBetween2 == 0) {
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setText(this.fragment.R().getString(R.string.today));
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setTextColor(this.fragment.R().getColor(R.color.colorDark));
                    } else if (daysBetween2 == 1) {
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setText(this.fragment.R().getString(R.string.tomorrow));
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setTextColor(this.fragment.accentColor);
                    } else if (daysBetween2 == -1) {
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setText(this.fragment.R().getString(R.string.yesterday));
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setTextColor(this.fragment.accentColor);
                    } else {
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setText(Math.abs(daysBetween2) + (daysBetween2 > 0 ? this.fragment.q(R.string._days_later) : this.fragment.q(R.string._days_ago)));
                        ((Button) ((MultiLayoutBinding) this.fragment.binding2.header.multiLayout).counter).setTextColor(this.fragment.accentColor);
                    }
                    // The chip shows the two-digit day and the full English month name, so day 5
                    // of March gives "05" and "March". The month's first letter is then
                    // upper-cased in place.
                    String format = localDate.format(DateTimeFormatter.ofPattern("dd", Locale.ENGLISH));
                    StringBuilder sb = new StringBuilder(localDate.format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH)));
                    sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                    // For today's date the chip is tinted with the accent colour and its text is
                    // white (-1 is opaque white as an ARGB int). Any other date gets an opaque
                    // yellow tint (-256) and opaque black text (-16777216).
                    if (localDate.isEqual(LocalDate.now())) {
                        ((LinearLayout) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).y).setBackgroundTintList(ColorStateList.valueOf(this.fragment.accentColor));
                        ((TextView) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).z).setTextColor(-1);
                        ((TextView) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).A).setTextColor(-1);
                    } else {
                        ((LinearLayout) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).y).setBackgroundTintList(ColorStateList.valueOf(-256));
                        ((TextView) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).z).setTextColor(-16777216);
                        ((TextView) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).A).setTextColor(-16777216);
                    }
                    ((TextView) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).z).setText(format);
                    ((TextView) ((android.support.v4.media.b_2) this.fragment.binding2.header.dateChip).A).setText(sb);
                    // Task 21 receives the single date through the Handler queue.
                    new Handler().post(new FragmentTask(this.fragment, 21, localDate));
                    // The month LiveData is set only when the date lies in a different month,
                    // because setValue notifies observers even for an equal value.
                    if (!YearMonth.from(localDate).equals(this.fragment.calendarViewModel.currentMonth.getValue())) {
                        this.fragment.calendarViewModel.currentMonth.setValue(YearMonth.from(localDate));
                    }
                    // The label reads weekday, two-digit day, full month name and four-digit year,
                    // all in English.
                    this.fragment.binding2.dateLabel.setText(localDate.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)));
                    return;
                }
                return;
            case 5:
                // The selection bar is visible while the list has any item, and INVISIBLE, keeping
                // its space, when the list is empty.
                this.fragment.binding2.selectionBar.setVisibility(((List) obj).size() > 0 ? 0 : 4);
                return;
            case 6:
                PagerViewModel pagerViewModel = (PagerViewModel) obj;
                TimelineFragment timelineFragment5 = this.fragment;
                int i4 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment5.getClass();
                // Tasks 16, 20 and 19 in this and the next two branches get the pager model, tag
                // and sort order in the same deferred way.
                new Handler().post(new FragmentTask(timelineFragment5, 16, pagerViewModel));
                return;
            case 7:
                Tag tag = (Tag) obj;
                TimelineFragment timelineFragment6 = this.fragment;
                int i5 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment6.getClass();
                new Handler().post(new FragmentTask(timelineFragment6, 20, tag));
                return;
            case 8:
                Sort a2_2Var = (Sort) obj;
                TimelineFragment timelineFragment7 = this.fragment;
                int i6 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment7.getClass();
                new Handler().post(new FragmentTask(timelineFragment7, 19, a2_2Var));
                return;
            default:
                List list2 = (List) obj;
                TimelineFragment timelineFragment8 = this.fragment;
                int i7 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment8.getClass();
                // With items, the empty view becomes GONE (8, freeing its space) and the bottom
                // sheet goes to state 3. With an empty list, the sheet goes to state 4 first and
                // then the empty view is shown.
                if (list2.size() > 0) {
                    timelineFragment8.binding2.emptyView.setVisibility(8);
                    timelineFragment8.bottomSheetBehavior.setState(3);
                    return;
                } else {
                    timelineFragment8.bottomSheetBehavior.setState(4);
                    timelineFragment8.binding2.emptyView.setVisibility(0);
                    return;
                }
        }
    }
}
