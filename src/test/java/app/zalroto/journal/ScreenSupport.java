package app.zalroto.journal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.date.DayOfMonthLabel;
import app.journal.detail.TopicDetailFragment;
import app.model.Reminder;
import app.model.Workspace;
import app.reminder.Tag;
import app.ui.ManagementDialogFragment;
import app.util.DateUtils;
import app.zalroto.journal.common.calendar.MonthCalendarView;
import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import calendar2.DayLabel;
import fragment.UpdateTopicRequest;
import io.realm.Realm;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/** The steps the job tests share: reaching a screen the way the app does, and waiting for a list that fills off the main thread. */
public final class ScreenSupport {
    private ScreenSupport() {
    }

    /** The home screen's timeline tab: the day's timeline in the main content. */
    public static TimelineFragment openTimeline(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.homeViewModel.setSelectedTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return (TimelineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lnContent);
    }

    /** Opens the management menu, taps the given button and returns the screen it shows (tagged with its class name). */
    public static <T extends Fragment> T openFromMenu(MainActivity activity, int buttonId, Class<T> screen) {
        ManagementDialogFragment menu = new ManagementDialogFragment();
        menu.show(activity.getSupportFragmentManager(), ManagementDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        menu.getView().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.cast(activity.getSupportFragmentManager().findFragmentByTag(screen.getName()));
    }

    /** Writes entry "e1" of "my_day" at 9:00 today and opens it the way the timeline opens a row: newInstance(id) shown under its id. */
    public static TopicDetailFragment openEntry(MainActivity activity, String summary) {
        Realm realm = Realm.getDefaultInstance();
        Workspace entry = new Workspace();
        entry.uid = "e1";
        entry.summary = summary;
        entry.dateTimeBlock = DateUtils.toDate(LocalDate.now().atTime(9, 0));
        entry.dateTimeCreated = new Date();
        entry.dateTimeStamp = new Date();
        realm.executeTransaction(new UpdateTopicRequest(new Tag(realm.where(Reminder.class).equalTo("uid", "my_day").findFirst()), 6, entry));
        TopicDetailFragment detail = TopicDetailFragment.newInstance("e1");
        detail.c0(activity.getSupportFragmentManager(), "e1");
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** Lays the list out until it shows a row, for up to two seconds. */
    public static void waitForRows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
    }

    /** Runs the main looper in 20 ms steps for about a second, so the window measures and draws its frames as on a phone. */
    public static void runFrames() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The cells of the shown month's own days that the month calendars under the view (home's and the timeline's) draw on the window. */
    public static int monthDaysOnWindow(View view) {
        int shown = 0;
        List<?> cells = view instanceof ThemeMonthCalendarView ? ((ThemeMonthCalendarView) view).adapter.items
                : view instanceof MonthCalendarView ? ((MonthCalendarView) view).dateItems : null;
        if (cells != null) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = ((ViewGroup) view).getChildAt(i);
                int position = ((RecyclerView) view).getChildAdapterPosition(cell);
                if (position >= 0 && (cells.get(position) instanceof DayOfMonthLabel || cells.get(position) instanceof DayLabel)
                        && cell.isShown() && cell.getGlobalVisibleRect(new Rect())) {
                    shown++;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown += monthDaysOnWindow(((ViewGroup) view).getChildAt(i));
            }
        }
        return shown;
    }
}
