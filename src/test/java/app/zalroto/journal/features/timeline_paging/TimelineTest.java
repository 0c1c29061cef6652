package app.zalroto.journal.features.timeline_paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.database.RealmTestSupport;
import app.journal.binding.AddNoteDialogBinding;
import app.journal.notes.NoteInputDialog;
import app.journal.support.AppSettings;
import app.model.Reminder;
import app.model.Workspace;
import app.util.DateUtils;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import io.realm.Realm;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import settings.TemplateScreen;

/** The timeline of a day; its add button writes an entry to Realm and the entry shows as a row. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
    private static MainActivity activity;

    @Test
    public void addButtonPutsAnEntryOnTheDay() {
        RecyclerView list = openTimelineAndAdd("Buy milk");

        Workspace entry = Realm.getDefaultInstance().where(Workspace.class).equalTo("summary", "Buy milk").findFirst();
        assertNotNull(entry);
        assertEquals("activity", entry.topicEntity.uid);
        assertEquals(1, rowsWithText(list, "Buy milk").size());
    }

    /** The quick search: typing a word keeps only the rows whose text has it (the pager's search branch). */
    @Test
    public void searchKeepsOnlyMatchingRows() {
        RecyclerView list = openTimelineAndAdd("Buy milk");
        addEntry(list, "Call mom");
        assertEquals(1, rowsWithText(list, "Call mom").size());
        SearchView search = list.getRootView().findViewById(R.id.search_view_quick);
        search.setQuery("milk", false);
        idle();

        assertEquals(1, rowsWithText(list, "Buy milk").size());
        assertEquals(0, rowsWithText(list, "Call mom").size());

        // clearing the search brings every row back
        search.setQuery("", false);
        idle();
        assertEquals(1, rowsWithText(list, "Call mom").size());
    }

    /** A search's rows stay listed when a matching entry is added on a later day. */
    @Test
    public void searchRowsStayWhenALaterDayIsAdded() {
        RecyclerView list = openTimelineAndAdd("Buy milk");
        Realm realm = Realm.getDefaultInstance();
        RealmTestSupport.addEntry(realm, "d1", "Old milk", DateUtils.toDate(LocalDate.now().minusDays(3).atTime(10, 0)), "my_day");
        SearchView search = list.getRootView().findViewById(R.id.search_view_quick);
        search.setQuery("milk", false);
        idle();
        assertEquals(1, rowsWithText(list, "Buy milk").size());

        RealmTestSupport.addEntry(realm, "n1", "Next milk", DateUtils.toDate(LocalDate.now().plusDays(2).atTime(10, 0)), "my_day");
        idle();
        assertEquals(1, rowsWithText(list, "Buy milk").size());
    }

    /** On a phone-sized window the header's buttons and the month's days show on the first screen and take taps while the bar is expanded; the compact bar shows once it is collapsed. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void headerShowsAndTakesTapsWhileExpanded() throws InterruptedException {
        View timeline = openTimeline().getRootView();
        ScreenSupport.runFrames();
        assertTrue(timeline.findViewById(R.id.calendarView).isShown());
        assertTrue(timeline.findViewById(R.id.ibSetting).getGlobalVisibleRect(new Rect()));
        assertEquals(YearMonth.now().lengthOfMonth(), ScreenSupport.monthDaysOnWindow(timeline.findViewById(R.id.calendarView)));
        assertEquals(View.GONE, timeline.findViewById(R.id.constraintCard).getVisibility());
        tap(timeline, timeline.findViewById(R.id.ibChangeMode));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(TemplateScreen.class.getSimpleName()));

        ((AppBarLayout) timeline.findViewById(R.id.appbar)).setExpanded(false, false);
        layout(timeline);
        assertTrue(timeline.findViewById(R.id.tvDayOnTop).isShown());
    }

    /** Copy clears the selection and keeps the rows; a later single selection is what Delete sends to the recycle bin. */
    @Test
    public void copyKeepsTheRowsAndALaterSelectionActsAlone() {
        RecyclerView list = openTimelineAndAdd("Buy milk");
        addEntry(list, "Call mom");
        rowsWithText(list, "Buy milk").get(0).performClick(); // selects the row
        activity.findViewById(R.id.fbCopy).performClick();
        idle();
        assertEquals(1, rowsWithText(list, "Buy milk").size());

        rowsWithText(list, "Call mom").get(0).performClick();
        activity.findViewById(R.id.fbDelete).performClick();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("activity", entry("Buy milk").topicEntity.uid);
        assertEquals("recycle", entry("Call mom").topicEntity.uid);
    }

    /** Each view mode picked on the mode screen shows its rows: today's of every journal, or every day's of the journal. */
    @Test
    public void viewModesShowTheRowsTheyName() {
        RecyclerView list = openTimelineAndAdd("Buy milk");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Reminder work = new Reminder();
            work.uid = "work";
            work.name = "Work";
            r.copyToRealmOrUpdate(work);
        });
        RealmTestSupport.addEntry(realm, "w1", "Team call", DateUtils.toDate(LocalDate.now().atTime(10, 0)), "work");
        RealmTestSupport.addEntry(realm, "d1", "Old note", DateUtils.toDate(LocalDate.now().minusDays(1).atTime(10, 0)), "my_day");
        idle();
        assertEquals(0, rowsWithText(list, "Team call").size());

        pickMode(list, "All journals of the day");
        assertEquals(1, rowsWithText(list, "Team call").size());
        assertEquals(1, rowsWithText(list, "Buy milk").size());
        assertEquals(0, rowsWithText(list, "Old note").size());

        pickMode(list, "All notes");
        assertEquals(1, rowsWithText(list, "Old note").size());
        assertEquals(0, rowsWithText(list, "Team call").size());
    }

    private static void pickMode(RecyclerView list, String name) {
        list.getRootView().findViewById(R.id.ibChangeMode).performClick();
        idle();
        View modes = activity.getSupportFragmentManager().findFragmentByTag(TemplateScreen.class.getSimpleName()).getView();
        ArrayList<View> found = new ArrayList<>();
        modes.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    private static RecyclerView openTimeline() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // the purchase flow's own record of a bought subscription (the host reports the install at the epoch, so the trial is over)
        AppSettings.setTrialStatus(activity, "SUBSCRIPTION");
        activity.findViewById(R.id.imgTimeIcon).performClick(); // home -> timeline tab
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.lnContent) instanceof TimelineFragment);
        return activity.findViewById(R.id.rvAgenda);
    }

    private static RecyclerView openTimelineAndAdd(String text) {
        RecyclerView list = openTimeline();
        addEntry(list, text);
        return list;
    }

    private static Workspace entry(String summary) {
        return Realm.getDefaultInstance().where(Workspace.class).equalTo("summary", summary).findFirst();
    }

    /** A finger's tap at the middle of the view, dispatched to the window the way a touch screen does. */
    private static void tap(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void addEntry(RecyclerView list, String text) {
        layout(list);
        list.findViewById(R.id.rlAdd).performClick(); // the day's add button
        idle();
        NoteInputDialog dialog = (NoteInputDialog) activity.getSupportFragmentManager().findFragmentByTag(NoteInputDialog.class.getName());
        ((AddNoteDialogBinding) dialog.binding).descriptionInput.setText(text);
        ((AddNoteDialogBinding) dialog.binding).addButton.performClick();
        idle();
        layout(list);
    }

    private static ArrayList<View> rowsWithText(RecyclerView list, String text) {
        layout(list);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
