/*
 * Restores the database from a File passed in the start intent. onCreate starts a HandlerThread
 * and builds a ServiceMessageHandler on it. Each onStartCommand shows a toast, promotes the
 * service to the foreground on API 26+, stores the file in pendingFile and queues a message
 * carrying the startId. onDestroy broadcasts SERVICE_FINISHED for RestoreFinishedReceiver.
 * showResultNotification is the static helper that shows the final toast and replaces the app's
 * notifications with a result notification.
 */
package app.zalroto.journal.common.android_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.zalroto.journal.R;
import app.zalroto.journal.common.broadcast.RestoreFinishedReceiver;

import a0.ForegroundServiceHelper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.zalroto.restore.AndroidApiHelper;

import android.app.Service;
import h.ServiceMessageHandler;

import java.io.File;

import app.support.Injector;

public class RestoreDatabaseService extends Service {
    /**
     * This must match the channel created in onStartCommand for notifications to appear on API
     * 26+.
     */
    public final String channelId = "app.zalroto.journal";
    public final String channelName = "Backup";
    public Looper looper;
    public ServiceMessageHandler handler;

    /**
     * Each start overwrites this with the intent's file, so only the latest one is kept.
     */
    public File pendingFile;

    /**
     * The toast is shown unconditionally; cancelAll clears this app's notifications, and the
     * result is posted under id 6 only if POST_NOTIFICATIONS is granted.
     */
    public static void showResultNotification(RestoreDatabaseService context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), context.channelId);
        builder.setSmallIcon(R.drawable.ic_backup);
        builder.setContentTitle((CharSequence) context.getString(R.string.restore));
        builder.setContentText((CharSequence) message);
        builder.setPriority(3);
        Notification notification = builder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        /* For Android System 13+, you need ask the POST_NOTIFICATIONS runtime permission. */
        if (Injector.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)
            notificationManager.notify(6, notification);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // RestoreFinishedReceiver matches this action and schedules its follow-up after 1.5
        // seconds.
        sendBroadcast(new Intent(RestoreFinishedReceiver.SERVICE_FINISHED));
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Precondition: a File must be stored under "file"; a missing bundle or a wrong type
        // throws.
        File file = (File) intent.getExtras().get("file");
        // Unlike the other two services, this toast text is a literal rather than a string
        // resource.
        Toast.makeText(this, "Restore Start", Toast.LENGTH_SHORT).show();

        //======================================================================================//

        /*Noti*/
        int Sdk = Build.VERSION.SDK_INT;
        // Below API 26 the service gets no channel and no foreground notification.
        if (Sdk >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            AndroidApiHelper.noOp();
            NotificationChannel nChannel = AndroidApiHelper.createDisabledChannel(channelId, channelName);
            AndroidApiHelper.setBlueLight(nChannel);
            AndroidApiHelper.setPrivateOnLockscreen(nChannel);
            /*This Force the Creation if isn't.*/
            manager.createNotificationChannel(nChannel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            builder.setOngoing(true);
            builder.setSmallIcon(R.drawable.ic_backup);
            builder.setContentTitle((CharSequence) getString(R.string.restore));
            builder.setContentText(getString(R.string.processing_));
            builder.setPriority(1);
            builder.setCategory("service");
            Notification notification = builder.build();

            // API 29+ goes through ForegroundServiceHelper.startDatabaseRestoreForeground; API 26
            // to 28 calls startForeground with id 6.
            if (Sdk >= Build.VERSION_CODES.Q)

                ForegroundServiceHelper.startDatabaseRestoreForeground(
                        this,
                        notification
                );

            else
                startForeground(6, notification);
        }
        //======================================================================================//

        this.pendingFile = file;
        // pendingFile is assigned before this message is sent, so the file is already stored when
        // the handler gets the message.
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // With START_REDELIVER_INTENT a restart calls onStartCommand with this intent again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        // The background thread is started first, then its looper backs the handler.
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();
        looper = thread.getLooper();
        // The trailing 7 differs from the 5 and 6 that the other restore services pass.
        handler = new ServiceMessageHandler(
                this, looper, 7);
    }
}
