/*
 * Backs up attachments as a foreground service. onCreate injects backupController and starts a
 * worker thread whose ServiceMessageHandler runs in mode 2. Each start request shows a toast,
 * resolves the backup folder, enters the foreground on Android 8 and later, queues one job
 * message, and publishes the temporary file name on backupController. onDestroy clears that name,
 * and showBackupResult replaces the progress notification with the outcome.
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

import backup.BackupManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;

import app.zalroto.restore.AndroidApiHelper;

import android.app.Service;

import h.ServiceMessageHandler;

import a0.ForegroundServiceHelper;

import app.storage.FolderManager;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjection;

public class BackupAttachmentService extends Service {

    public Looper looper;
    public ServiceMessageHandler handler;
    /**
     * Filled by AndroidInjection in onCreate; its attachmentBackupName holds tempFileName after a
     * start request and is reset to null in onDestroy.
     */
    public BackupManager backupController;
    public File backupFile;
    public File tempFile;
    /**
     * Both names carry the time the instance was created (day, English month, year, kk hour,
     * minute); the temporary name ends in .mptbtemp and the final name in .mptb.
     */
    public final String tempFileName = "ZalrotoAttach " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".mptbtemp";
    public final String fileName = "ZalrotoAttach " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".mptb";

    /**
     * Channel id used both for the ongoing progress notification and for the result posted by
     * showBackupResult.
     */
    public final String channelId = "io.zalroto.note";
    public final String channelName = "Backup";


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onDestroy() {
        // Resets the published name to null before the worker looper is stopped.
        backupController.attachmentBackupName.setValue(null);
        looper.quitSafely();
    }


    @Override
    public final void onCreate() {
        // Must run first, because onStartCommand and onDestroy both dereference backupController.
        AndroidInjection.inject(this);

        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        handler = new ServiceMessageHandler(this, looper, 2);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(BackupAttachmentService.this, "Start backup", Toast.LENGTH_SHORT).show();
        FolderManager.create(getApplicationContext());
        // Read after FolderManager.create has run with the application context.
        backupFile = FolderManager.getBackupDir();
        // Below Android 8 no channel or notification is created, and the service runs without
        // entering the foreground.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            final NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            AndroidApiHelper.noOp();
            // The channel is built through AndroidApiHelper and registered before the builder
            // refers to it by channelId.
            final NotificationChannel channel = AndroidApiHelper.createDisabledChannel(channelId, channelName);
            AndroidApiHelper.setBlueLight(channel);
            AndroidApiHelper.setPrivateOnLockscreen(channel);
            notificationManager.createNotificationChannel(channel);
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(getApplicationContext(), channelId);
            builder.setOngoing(true);
            builder.setSmallIcon(R.drawable.ic_backup);
            builder.setContentTitle(getString(R.string.backup));
            builder.setContentText(getString(R.string.processing_));
            // Priority 1 is NotificationCompat.PRIORITY_HIGH.
            builder.setPriority(1);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            Notification notification = builder.build();
            // Android 10 and later go through ForegroundServiceHelper; Android 8 and 9 call
            // startForeground directly with id 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startAttachmentBackupForeground(this, notification);
            } else {
                startForeground(1, notification);
            }
        }

        // For each start request, send a message to start a job and deliver the start ID
        Message msg = handler.obtainMessage();
        // The start id travels in arg1, one message per start request, and is handled on the
        // worker thread.
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // hand the temporary file name to the backup manager
        backupController.attachmentBackupName.setValue(tempFileName);

        // If we get killed, after returning from here, restart
        return START_STICKY;
    }

    /**
     * Shows the message as a toast and cancels every notification of the app, including the
     * ongoing progress one. It then posts a result notification under id 6, but only when
     * POST_NOTIFICATIONS is granted; otherwise only the toast remains.
     */
    public static void showBackupResult(BackupAttachmentService s, String message) {
        Toast.makeText(s, message, Toast.LENGTH_SHORT).show();
        ((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(s.getApplicationContext(), s.channelId);
        builder.setSmallIcon(R.drawable.ic_backup);
        builder.setContentTitle(s.getString(R.string.backup));
        builder.setContentText(message);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(s);
        // notificationId is a unique int for each notification
        if (ContextCompat.checkSelfPermission(s, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(6, notification);
        }
    }

}
