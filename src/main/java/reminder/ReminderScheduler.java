package reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.reminder.ReminderInfo;
import app.model.Session;
import app.zalroto.journal.common.broadcast.AlarmReceiver;

import java.util.Calendar;

/**
 * Schedules and cancels alarms for AlarmReceiver. Each alarm is identified by its intent action,
 * with request code 0 on both paths.
 */
public final class ReminderScheduler {

  public Context context;

  public static ReminderScheduler forContext(Context context) {
    ReminderScheduler scheduler = new ReminderScheduler();
    scheduler.context = context;
    return scheduler;
  }

  public final void cancelAlarm(ReminderInfo reminder) {
    Context context = this.context;

    Intent intent = new Intent(context, AlarmReceiver.class);
    intent.putExtra("summary", reminder.summary);
    intent.putExtra("id", reminder.id);
    intent.putExtra("message", reminder.message);
    // PendingIntent matching ignores extras, so the action alone must equal the one used when
    // scheduling or cancel will not find the alarm.
    intent.setAction(reminder.id);
    PendingIntent pendingReminderIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    alarmManager.cancel(pendingReminderIntent);
    // Also cancels the PendingIntent itself, so a later getBroadcast creates a new one instead of
    // returning this one.
    pendingReminderIntent.cancel();
  }

  public final void scheduleAlarm(Session session) {
    Calendar reminderDate = Calendar.getInstance();
    reminderDate.setTimeInMillis(session.getExpiry().getTime());
    // Only seconds are cleared; the milliseconds from the expiry remain.
    reminderDate.set(Calendar.SECOND, 0);

    Context context = this.context;

    Intent intent = new Intent(context, AlarmReceiver.class);
    intent.putExtra("summary", session.getRefreshToken());
    intent.putExtra("id", session.getToken());
    intent.putExtra("message", session.getUserId());
    intent.setAction(session.getToken());
    // Without FLAG_UPDATE_CURRENT, an existing PendingIntent with the same action keeps its
    // earlier extras.
    PendingIntent reminderIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderDate.getTimeInMillis(), reminderIntent);
  }


}
