/*
 * Turns an alarm broadcast into a reminder notification. It reads "summary", "id" and "message"
 * from the intent and, on API 26+, makes sure the reminder channel exists. It builds a tap action
 * that opens ReminderActivity with the id on top of its parent back stack, scales the large icon
 * on platforms before API 27, and posts the notification. Each notification gets a random id, so
 * separate reminders normally stack instead of replacing one another.
 */
package app.zalroto.journal.common.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import app.zalroto.journal.R;
import app.zalroto.journal.features.main.ReminderActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;


import app.zalroto.restore.AndroidApiHelper;

import reminder.ReminderScheduler;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Any of these extras may be absent and then read as null; a null title or text leaves
        // that field empty.
        String mTitle = intent.getStringExtra("summary");
        String id = intent.getStringExtra("id");
        String mMessage = intent.getStringExtra("message");

        //======================================================================================//
        ReminderScheduler scheduler = ReminderScheduler.forContext(context);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The channel is created from string resources before the notification is posted,
            // because on API 26+ a notification for a missing channel is not shown.
            String name = scheduler.context.getString(R.string.channel_name);
            String Description = scheduler.context.getString(R.string.channel_description);
            AndroidApiHelper.noOp();
            NotificationChannel channel = AndroidApiHelper.createChannel(
                    scheduler.context.getString(R.string.changel_id), name);

            channel.setDescription(Description);
            // getSystemService(Class) exists from API 23, which this branch already exceeds.
            NotificationManager notificationManager = scheduler.context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Intent notificationIntent = new Intent(scheduler.context, ReminderActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ReminderActivity receives the same id that is used below for the request code.
        notificationIntent.putExtra("id", id);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(scheduler.context);
        // addParentStack adds the parent activities declared for ReminderActivity, so Back from
        // the opened reminder goes to its parent screen.
        stackBuilder.addParentStack(ReminderActivity.class);
        // When id is null, String.valueOf gives "null", so every id-less reminder shares one
        // request code and updates the same PendingIntent.
        stackBuilder.addNextIntent(notificationIntent);
        // Extras are not part of PendingIntent matching, so the request code is derived from the
        // "id" and an existing PendingIntent is updated with the current extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(String.valueOf(id).hashCode(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // This is the same channel-id resource used when the channel was created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(scheduler.context, scheduler.context.getString(R.string.changel_id));

        notificationBuilder.setSmallIcon(R.drawable.ic_calendar);
        notificationBuilder.setContentTitle(mTitle);
        notificationBuilder.setSound(soundUri);
        // setSound also sets the default stream type (-1) and the audio attributes built below

        AudioAttributes attribute = new AudioAttributes.Builder()
                .setContentType(4)
                        .setUsage(5).build();
        // (sonification content type 4, notification usage 5: the attributes setSound applies)
        // An empty pattern holds no vibration steps.
        long[] vibrate = new long[0];

        // Because the pattern has no entries, no vibration steps are set.
        notificationBuilder.setVibrate(vibrate);
        notificationBuilder.setCategory("event");
        notificationBuilder.setContentText((CharSequence) mMessage);
        notificationBuilder.setPriority(2);

        // This is null when the drawable cannot be decoded as a bitmap; the notification then gets
        // no large icon.
        Bitmap sw = BitmapFactory.decodeResource(scheduler.context.getResources(), R.drawable.ic_zalroto);
        IconCompat largeIcon;
        if (sw == null) {
            largeIcon = null;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                // Older platforms need the large icon scaled down to the maximum allowed size
                Resources resources = notificationBuilder.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (sw.getWidth() > maxWidth || sw.getHeight() > maxHeight) {
                    // Math.max(1, ...) keeps a zero-sized bitmap from dividing by zero. For a
                    // 64x64 limit and a 128x96 bitmap, scale = min(64/128, 64/96) = 0.5, giving
                    // 64x48 after ceil.
                    double scale = Math.min((double) maxWidth / Math.max(1, sw.getWidth()),
                            (double) maxHeight / Math.max(1, sw.getHeight()));
                    sw = Bitmap.createScaledBitmap(sw, (int) Math.ceil(sw.getWidth() * scale),
                            (int) Math.ceil(sw.getHeight() * scale), true);
                }
            }
            PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
            largeIcon = IconCompat.createWithBitmap(sw);
            // the icon holds the (possibly scaled) bitmap sw
        }
        // The bitmap passed here is the scaled one when scaling ran, or null when decoding failed.
        notificationBuilder.setLargeIcon(sw);
        // Visibility 1 lets the full content show on the lock screen.
        notificationBuilder.setVisibility(1);
        notificationBuilder.setContentIntent(pendingIntent);

        // A random id means two reminders can collide only if nextInt repeats, in which case the
        // later one replaces the earlier.
        NotificationManagerCompat.from(scheduler.context).notify(
                new Random().nextInt(),
                notificationBuilder.build()
        );
    }
}
