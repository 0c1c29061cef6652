/*
 * Runs an attachment restore from a File passed in the start intent, as a started service that
 * cannot be bound. onCreate starts a background HandlerThread and builds a ServiceMessageHandler
 * on its looper. Each onStartCommand shows a toast, and on API 26+ creates the channel and puts
 * the service in the foreground with an ongoing notification. It then stores the file in
 * pendingFile and queues a message that carries the startId to that handler. The static
 * showResultNotification takes the service instance, so the finished work can show a toast and
 * post a final result notification.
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

import a0.ForegroundServiceHelper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.zalroto.restore.AndroidApiHelper;

import android.app.Service;
import h.ServiceMessageHandler;

import java.io.File;

import app.support.Injector;

public class RestoreAttachmentService extends Service {

    /**
     * The same id is used to create the channel and by both notification builders; on API 26+ a
     * notification whose channel id was never created is not shown.
     */
    public final String channelId = "app.zalroto.journal";
    public final String channelName = "Backup";
    public Looper looper;
    public ServiceMessageHandler handler;

    /**
     * This is set only in onStartCommand, before the message is sent, and each start overwrites
     * it, so only the latest start's file is held.
     */
    public File pendingFile;

    /**
     * The toast is always shown, but the result notification is posted under id 6 only when
     * POST_NOTIFICATIONS is granted. cancelAll first clears this app's posted notifications, so at
     * most this new result notification is left showing.
     */
    public static void showResultNotification(RestoreAttachmentService context, String message) {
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
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Precondition: the intent must carry a File under "file". A missing extras bundle or a
        // value of another type throws here.
        File file = (File) intent.getExtras().get("file");
        Toast.makeText(this, getString(R.string.start_restore), Toast.LENGTH_SHORT).show();

        //======================================================================================//

        /*Noti*/
        int Sdk = Build.VERSION.SDK_INT;
        // Below API 26 nothing is posted and startForeground is never called, so the service runs
        // as a plain background service.
        if (Sdk >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            AndroidApiHelper.noOp();
            // createNotificationChannel does nothing harmful for an id that already exists, so
            // this runs safely on every start.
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

            // API 29+ goes through ForegroundServiceHelper.startAttachmentForeground, while API 26
            // to 28 calls startForeground directly with id 6.
            if (Sdk >= Build.VERSION_CODES.Q)
                ForegroundServiceHelper.startAttachmentForeground(
                        this,
                        notification
                );

            else
                startForeground(6, notification);
        }
        //======================================================================================//

        this.pendingFile = file;
        // obtainMessage ties the message to this handler. sendMessage queues it on the
        // HandlerThread, so onStartCommand returns without waiting for the work.
        Message msg = handler.obtainMessage();
        // arg1 carries the startId so the handler side knows which start request the message
        // belongs to.
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // With START_REDELIVER_INTENT a killed process is restarted and onStartCommand gets this
        // intent again, so the restore runs again with its file.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only reached through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        // The thread must be started before getLooper, which waits until the looper exists.
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();
        looper = thread.getLooper();
        // The trailing int differs between the three restore services in this package (5, 6 and
        // 7).
        handler = new ServiceMessageHandler(
                this, looper, 5);
    }
}
