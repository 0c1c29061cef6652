/*
 * Restores attachments from a file Uri passed in the start intent, and runs the work on a
 * HandlerThread through a ServiceMessageHandler in mode 4. Each start request reads the Uri, shows
 * a toast, enters the foreground on Android 8 and later, stores the Uri in fileUri, and queues one
 * message with the start id. showRestoreResult then replaces the notifications with the outcome.
 * This service is not injected and publishes no file name.
 */
package app.zalroto.journal.common.android_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.zalroto.journal.R;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;

import app.zalroto.restore.AndroidApiHelper;

import android.app.Service;

import h.ServiceMessageHandler;

import a0.ForegroundServiceHelper;

import androidx.core.content.ContextCompat;

public class RestoreAttachmentFromUriService extends Service {
    public final String channelId = "app.zalroto.journal";
    public final String channelName = "Backup";

    /**
     * Set from the intent on each onStartCommand before the job message is queued, so a later
     * request overwrites it.
     */
    public Uri fileUri;
    public Looper looper;
    public ServiceMessageHandler handler;


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onDestroy() {
    }


    @Override
    public final void onCreate() {
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        handler = new ServiceMessageHandler(this, looper, 4);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // The start intent has to carry extras that hold the Uri under the key file.
        Uri file = (Uri) intent.getExtras().get("file");

        Toast.makeText(this, getString(R.string.start_restore), Toast.LENGTH_SHORT).show();
        // On Android 8 and later a channel is registered and the service enters the foreground;
        // earlier versions go straight to queueing the job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            AndroidApiHelper.noOp();
            final NotificationChannel channel = AndroidApiHelper.createDisabledChannel(channelId, channelName);
            AndroidApiHelper.setBlueLight(channel);
            AndroidApiHelper.setPrivateOnLockscreen(channel);
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(getApplicationContext(), channelId);
            builder.setOngoing(true);
            builder.setSmallIcon(R.drawable.ic_backup);
            builder.setContentTitle(getString(R.string.restore));
            builder.setContentText(getString(R.string.processing_));
            builder.setPriority(1);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            Notification notification = builder.build();
            // Android 10 and later go through ForegroundServiceHelper; Android 8 and 9 call
            // startForeground with id 3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startRestoreForeground(this, notification);
            } else {
                startForeground(3, notification);
            }
        }

        // Assigned before the message is sent.
        fileUri = file;
        // For each start request, send a message to start a job and deliver the start ID
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        handler.sendMessage(msg);

        // If we get killed, after returning from here, restart with this intent
        return START_REDELIVER_INTENT;
    }

    /**
     * Shows the message as a toast and cancels all of the app's notifications, including the
     * ongoing restore one. It then posts the result under id 6 only when POST_NOTIFICATIONS is
     * granted.
     */
    public static void showRestoreResult(RestoreAttachmentFromUriService s, String message) {
        Toast.makeText(s, message, Toast.LENGTH_SHORT).show();
        ((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(s.getApplicationContext(), s.channelId);
        builder.setSmallIcon(R.drawable.ic_backup);
        builder.setContentTitle(s.getString(R.string.restore));
        builder.setContentText(message);
        builder.setPriority(NotificationManager.IMPORTANCE_DEFAULT);
        Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(s);
        // notificationId is a unique int for each notification
        if (ContextCompat.checkSelfPermission(s, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(6, notification);
        }
    }
}
