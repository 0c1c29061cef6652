/*
 * Tests the reminder dialog end to end with Robolectric's alarm and notification shadows.
 * saveReminderQuarterHourBefore stores an entry and drives the dialog to the picker's fourth row;
 * reminderAlarm finds the scheduled alarm aimed at AlarmReceiver. The first test checks the
 * trigger time, fires the alarm and reads the notification, then cancels the alarm and sends a
 * boot broadcast, expecting the same time to be set again. The second test uses a 00:30 time and
 * an earlier notification for another entry, then checks the night reminder's text and the id
 * carried by its content intent.
 */
package timepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Profile;
import app.model.Workspace;
import app.pending.PendingAction;
import app.zalroto.journal.common.broadcast.AlarmReceiver;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** A time saved in the reminder dialog schedules an alarm whose receiver posts the notification; a reboot re-arms it. */
@RunWith(RobolectricTestRunner.class)
public class SetTimeReminderDialogTest {
    @Test
    public void savingAReminderSchedulesAnAlarmThatNotifiesAndIsReArmedAfterBoot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tomorrow at 09:00 with seconds and nanos zeroed, so the expected epoch millis match the
        // alarm exactly.
        LocalDateTime at = LocalDateTime.now().plusDays(1).withHour(9).withMinute(0).withSecond(0).withNano(0);
        Realm realm = Realm.getDefaultInstance();
        saveReminderQuarterHourBefore(activity, realm, "dentist", "Call the dentist", at);

        Context context = activity.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(alarmManager);
        assertNotNull(alarm);
        // The trigger is 15 minutes before the entry: tomorrow at 08:45 in the system zone, as
        // epoch millis.
        assertEquals(at.minusMinutes(15).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.getTriggerAtMs());
        // After saving, the entry's session token holds the entry's own uid, "dentist".
        assertEquals("dentist", realm.where(Workspace.class).equalTo("uid", "dentist").findFirst().getSession().getToken());

        // the alarm fires
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // Sending the pending intent delivers the broadcast; idling then lets the receiver's
        // posted work run.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) relies on this being the only notification posted so far in this test.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Call the dentist", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text is "Start from " plus the entry's time as HH:mm, 09:00, not the 08:45 trigger
        // time.
        assertEquals("Start from 09:00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // a reboot clears the alarms; the boot broadcast's receiver sets them again from the stored reminders
        alarmManager.cancel(alarm.operation);
        // The cancel removes the alarm, so the later check proves the boot broadcast created it
        // again.
        assertNull(reminderAlarm(alarmManager));
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The re-armed alarm has the same trigger millis as the one before the cancel.
        assertEquals(alarm.getTriggerAtMs(), reminderAlarm(alarmManager).getTriggerAtMs());
        realm.close();
    }

    /** A reminder in the midnight hour reads 00:xx, and once another reminder's notification is out, its own notification still opens its own entry. */
    @Test
    public void midnightReminderReadsItsHourAndItsNotificationOpensItsOwnEntry() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tomorrow at 00:30, so the alarm is due at 00:15 and the hour field is 0.
        LocalDateTime at = LocalDateTime.now().plusDays(1).withHour(0).withMinute(30).withSecond(0).withNano(0);
        Realm realm = Realm.getDefaultInstance();
        saveReminderQuarterHourBefore(activity, realm, "night", "Night shift", at);

        // another entry's reminder has already fired
        Context context = activity.getApplicationContext();
        // Sent straight to AlarmReceiver with id, summary and message extras, so a notification
        // for another entry already exists before the night alarm fires.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("id", "dentist")
                .putExtra("summary", "Call the dentist").putExtra("message", "Start from 09:00"));
        shadowOf(Looper.getMainLooper()).idle();
        reminderAlarm((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both notifications are present, so the night one is found by title rather than by index.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if ("Night shift".equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                assertEquals("Start from 00:30", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
                // The content intent must carry this entry's id, "night", not the id of the
                // notification posted earlier.
                Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
                assertEquals("night", opened.getStringExtra("id"));
                realm.close();
                return;
            }
        }
        // Reached only when no posted notification has the night shift title.
        throw new AssertionError("no notification for the night shift");
    }

    /** Stores an entry at the given time and saves a reminder 15 minutes before it, as the timeline's reminder action (TimelineCallback 6) opens the dialog. */
    private static void saveReminderQuarterHourBefore(MainActivity activity, Realm realm, String uid, String summary, LocalDateTime at) {
        // Stores the entry with its uid, summary, time and the Profile whose uid is "activity";
        // copyToRealmOrUpdate replaces any row with the same uid.
        realm.executeTransaction(r -> {
            Workspace entry = new Workspace();
            entry.uid = uid;
            entry.summary = summary;
            entry.dateTimeBlock = Date.from(at.atZone(ZoneId.systemDefault()).toInstant());
            entry.topicEntity = r.where(Profile.class).equalTo("uid", "activity").findFirst();
            r.copyToRealmOrUpdate(entry);
        });
        // The managed row is read back and wrapped as the dialog's input.
        PendingAction row = new PendingAction(realm.where(Workspace.class).equalTo("uid", uid).findFirst());
        SetTimeReminderDialog dialog = new SetTimeReminderDialog();
        dialog.show(activity.getSupportFragmentManager(), "reminder");
        shadowOf(Looper.getMainLooper()).idle();
        // These values are set after show and idle, once the dialog's view model exists: the row,
        // the row's dateTime as status, and the time.
        dialog.viewModel.entries.add(row);
        dialog.viewModel.statusData.setValue(row.dateTime);
        dialog.viewModel.timeData.setValue(at);
        shadowOf(Looper.getMainLooper()).idle();
        // pick "15 minutes" before
        RecyclerView picker = (RecyclerView) dialog.binding3.pickerView;
        // measure(0, 0) passes UNSPECIFIED for both sides; the 400 by 2000 layout then makes the
        // picker create holders, without which findViewHolderForAdapterPosition(3) would return
        // null.
        picker.measure(0, 0);
        picker.layout(0, 0, 400, 2000);
        picker.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The looper is drained after dismiss, so work posted on close has run before callers look
        // at the alarms.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first scheduled alarm whose saved intent targets AlarmReceiver, or null; any
     * other alarms are ignored.
     */
    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(AlarmManager alarmManager) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (AlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }
}
