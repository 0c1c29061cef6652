package app.subscription.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.journal.notes.NoteInputDialog;
import app.journal.timeline2.TimelineCallback;
import app.model.Profile;
import app.model.Workspace;
import app.pending.PendingAction;
import app.sync2.PreferenceStore;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import io.realm.Realm;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * An app whose trial is over (Robolectric's package reports install time 0, far more than three months ago)
 * records EXPIRED at start; the timeline's premium action then opens the plans dialog, which lists the plan the
 * billing stand-in offers; picking it wires Buy, whose purchase flow ends cancelled, so the status stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDialogFragmentTest {
    @Test
    public void afterTheTrialThePremiumActionOpensThePlansDialogWhereBuyEndsCancelled() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        new PreferenceStore(context);
        assertEquals("EXPIRED", PreferenceStore.getString("TRIAL", "TRIAL"));

        TimelineFragment timeline = ScreenSupport.openTimeline(activity);
        PendingAction row = new PendingAction();
        row.dateTime = LocalDateTime.now();
        // the timeline row's "add" button (TimelineFragment: agendaAdapter.onAddClickListener)
        new TimelineCallback(timeline, 12).accept(row);
        shadowOf(Looper.getMainLooper()).idle();

        SubscriptionDialogFragment dialog = (SubscriptionDialogFragment) timeline.getParentFragmentManager()
                .findFragmentByTag(SubscriptionDialogFragment.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        ScreenSupport.waitForRows(dialog.binding.rvPricePlan);
        assertEquals(1, dialog.adapter.getItemCount());
        assertFalse(dialog.binding.btnBuy.hasOnClickListeners());
        dialog.binding.rvPricePlan.getChildAt(0).findViewById(R.id.layoutOffer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.binding.btnBuy.hasOnClickListeners());
        dialog.binding.btnBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(log -> log.msg.endsWith("code: 1")));
        assertEquals("EXPIRED", PreferenceStore.getString("TRIAL", "TRIAL"));
    }

    /**
     * The free limit the settings screen shows: installed today, a new note may be added (the note input opens);
     * with 1000 notes kept the same button opens the plans dialog instead.
     */
    @Test
    public void theTrialAllowsNotesUntilTheFreeLimit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        TimelineFragment timeline = ScreenSupport.openTimeline(activity);
        PendingAction row = new PendingAction();
        row.dateTime = LocalDateTime.now();

        new TimelineCallback(timeline, 12).accept(row);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(timeline.getParentFragmentManager().findFragmentByTag(NoteInputDialog.class.getName()));
        assertNull(timeline.getParentFragmentManager().findFragmentByTag(SubscriptionDialogFragment.class.getName()));

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Profile live = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            for (int i = 0; i < 1000; i++) {
                r.createObject(Workspace.class, "note" + i).topicEntity = live;
            }
        });
        realm.close();
        new TimelineCallback(timeline, 12).accept(row);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(timeline.getParentFragmentManager().findFragmentByTag(SubscriptionDialogFragment.class.getName()));
    }
}
