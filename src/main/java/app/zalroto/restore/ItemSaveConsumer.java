/*
 * Keeps reminder alarms in step with stored data. Mode 0 cancels the alarm of a ReminderInfo, and
 * any other mode treats the argument as a Session and schedules its alarm.
 */
package app.zalroto.restore;

import android.content.Context;

import app.model.Session;
import app.reminder.ReminderInfo;
import app.util.DateUtils;

import java.time.LocalDateTime;
import java.util.function.Consumer;

import reminder.ReminderScheduler;

public final class ItemSaveConsumer implements Consumer {

    public final int mode;

    public final Context context;

    public ItemSaveConsumer(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void accept(Object arg) {
        // The argument's type must match the mode; otherwise the cast throws ClassCastException.
        switch (mode) {
            case 0 -> ReminderScheduler.forContext(context).cancelAlarm((ReminderInfo) arg);
            default -> {
                Session session = (Session) arg;
                LocalDateTime expiry = DateUtils.toLocalDateTime(session.getExpiry());
                // only sessions that still lie in the future get an alarm
                if (expiry.isAfter(LocalDateTime.now())) {
                    ReminderScheduler.forContext(context).scheduleAlarm(session);
                }
            }
        }
    }
}
