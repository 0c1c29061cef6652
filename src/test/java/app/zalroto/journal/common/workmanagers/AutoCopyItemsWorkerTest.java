/*
 * Runs the auto-copy worker's doWork on the test thread against the Realm that MainActivity's
 * start fills. An entry from yesterday whose id is listed in the AUTO_COPY_ITEMS preference must
 * get exactly one copy dated today, with the same journal and topic. Afterwards the preference
 * keeps only ids that still exist, each once.
 */
package app.zalroto.journal.common.workmanagers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.model.Profile;
import app.model.Reminder;
import app.model.Workspace;
import app.sync2.PreferenceStore;
import app.util.DateUtils;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily worker copies the entries listed in AUTO_COPY_ITEMS to today and keeps the existing ones listed. */
@RunWith(RobolectricTestRunner.class)
public class AutoCopyItemsWorkerTest {
    @Test
    public void doWork_copiesListedEntriesToToday() {
        Context context = RuntimeEnvironment.getApplication();
        // the main screen creates the default journal "my_day"
        Robolectric.buildActivity(MainActivity.class).setup();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Workspace entry = new Workspace();
            entry.uid = "walk";
            entry.summary = "Morning walk";
            // It is dated yesterday at 7:00, so the original lies outside the today window queried
            // below and only a copy can match.
            entry.dateTimeBlock = DateUtils.toDate(LocalDate.now().minusDays(1).atTime(7, 0));
            entry.dateTimeCreated = new Date();
            entry.dateTimeStamp = new Date();
            // The topic "activity" comes from the app's start, and the result query below filters
            // on it.
            entry.topicEntity = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            entry.journal = r.where(Reminder.class).equalTo("uid", "my_day").findFirst();
            r.copyToRealmOrUpdate(entry);
        });
        new PreferenceStore(context);
        // The list holds "walk" twice and "gone", an id with no entry. The expected "walk|" shows
        // that both the duplicate and the missing id are dropped.
        PreferenceStore.putString("AUTO_COPY_ITEMS", "walk|gone|walk|");
        // These are minimal parameters for building the worker by hand: no input data, no tags,
        // attempt 0, and Runnable::run as the executor, so anything handed to it runs inline.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);

        new AutoCopyItemsWorker(context, parameters).doWork();

        // refresh moves this thread's Realm to the latest version, so the worker's writes are
        // visible to the query.
        realm.refresh();
        // Today runs from midnight to 23:59. One match means one copy, not one per listing of
        // "walk".
        List<Workspace> today = realm.where(Workspace.class).equalTo("topicEntity.uid", "activity")
                .between("dateTimeBlock", DateUtils.toDate(LocalDate.now().atStartOfDay()), DateUtils.toDate(LocalDate.now().atTime(23, 59)))
                .findAll();
        assertEquals(1, today.size());
        assertEquals("Morning walk", today.get(0).summary);
        assertEquals("my_day", today.get(0).getReminder().uid);
        assertEquals("walk|", PreferenceStore.getString("AUTO_COPY_ITEMS", ""));
        // The instance from getDefaultInstance is released here, once the assertions on its
        // results are done.
        realm.close();
    }
}
