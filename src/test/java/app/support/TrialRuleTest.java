/*
 * Each test starts from a new "trial-rule" default Realm holding only the "activity" profile, with
 * the package reported as installed one day ago. A test then changes the note count or the install
 * age and asks AppDatabaseHelper whether the trial is active. The three cases are a new install
 * with three notes, a 100-day-old install, and an install with 1000 notes.
 */
package app.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.model.Profile;
import app.model.Workspace;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trial rule the subscription gate rests on: fewer than 1000 notes and under three months since install. */
@RunWith(RobolectricTestRunner.class)
public class TrialRuleTest {
    private Context context;
    private Realm realm;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder().name("trial-rule").allowWritesOnUiThread(true).build();
        // deleteRealm must run before getDefaultInstance, since Realm will not delete a file that
        // is open; it removes notes left by an earlier test so counts start at zero.
        Realm.deleteRealm(config);
        Realm.setDefaultConfiguration(config);
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Profile activity = new Profile();
            activity.uid = "activity";
            r.copyToRealmOrUpdate(activity);
        });
        // The default age of one day keeps each test within the time limit unless the test
        // overrides it, so only the condition under test can end the trial.
        installedDaysAgo(1);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private void installedDaysAgo(long days) {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Changes the install time the shadow package manager reports from then on; for 100 days
        // this is now minus 8,640,000,000 ms.
        info.firstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }

    private void addNotes(int count) {
        realm.executeTransaction(r -> {
            Profile activity = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            for (int i = 0; i < count; i++) {
                Workspace note = new Workspace();
                // Distinct uids "note-0" to "note-(count-1)" make each note a new row; calling
                // again with the same count would update those rows rather than add more.
                note.uid = "note-" + i;
                note.topicEntity = activity;
                r.copyToRealmOrUpdate(note);
            }
        });
    }

    @Test
    public void aNewInstallWithFewNotesIsInTrial() {
        addNotes(3);
        assertTrue(AppDatabaseHelper.isTrialActive(context));
        assertFalse(AppDatabaseHelper.hasActiveSubscription(context));
    }

    @Test
    public void theTrialEndsThreeMonthsAfterInstall() {
        installedDaysAgo(100);
        assertFalse(AppDatabaseHelper.isTrialActive(context));
    }

    @Test
    public void theTrialEndsAtAThousandNotes() {
        addNotes(1000);
        // Exactly 1000 notes is the boundary, and the trial is expected to be over already at that
        // count.
        assertFalse(AppDatabaseHelper.isTrialActive(context));
    }
}
