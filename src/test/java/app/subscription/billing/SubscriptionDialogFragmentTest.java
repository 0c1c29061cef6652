package app.subscription.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.journal.timeline2.TimelineCallback;
import app.pending.PendingAction;
import app.sync2.PreferenceStore;
import app.zalroto.journal.R;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18: an app whose trial is over (Robolectric's package reports install time 0, far more than three months ago)
 * records EXPIRED at start; the timeline's premium action then opens the plans dialog, which gets nothing to sell
 * from the unpaid billing stand-in, so the status stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDialogFragmentTest {
    @Test
    public void afterTheTrialThePremiumActionOpensThePlansDialogWithNothingToBuy() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        new PreferenceStore(context);
        assertEquals("EXPIRED", PreferenceStore.getString("TRIAL", "TRIAL"));

        activity.homeViewModel.selectedTab.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = (TimelineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lnContent);
        PendingAction row = new PendingAction();
        row.dateTime = LocalDateTime.now();
        // the timeline row's "add" button (TimelineFragment: agendaAdapter.onAddClickListener)
        new TimelineCallback(timeline, 12).accept(row);
        shadowOf(Looper.getMainLooper()).idle();

        SubscriptionDialogFragment dialog = (SubscriptionDialogFragment) timeline.getParentFragmentManager()
                .findFragmentByTag(SubscriptionDialogFragment.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(0, dialog.adapter.getItemCount());
        assertFalse(dialog.binding.btnBuy.hasOnClickListeners());
        dialog.binding.btnBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EXPIRED", PreferenceStore.getString("TRIAL", "TRIAL"));
    }
}
