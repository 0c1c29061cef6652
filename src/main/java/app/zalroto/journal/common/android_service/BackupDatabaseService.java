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

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjection;

/**
 * Backs up the database as a foreground service. onCreate injects backupController and starts a
 * HandlerThread whose ServiceMessageHandler runs in mode 3. Each start request enters the
 * foreground on Android 8 and later, shows a toast, queues one job message with its start id, and
 * publishes tempFileName on databaseBackupName. onDestroy resets that name to null and stops the
 * worker looper, and showBackupResult replaces the progress notification with the outcome.
 */
public class BackupDatabaseService extends Service {
    /**
     * Injected in onCreate; onStartCommand and onDestroy both write its databaseBackupName, so
     * injection has to come before either of them.
     */
    public BackupManager backupController;

    public Looper looper;
    public ServiceMessageHandler handler;

    public File backupFile;
    /**
     * Channel id shared by the ongoing progress notification and the result notification.
     */
    public final String channelId = "app.zalroto.journal";
    public final String channelName = "Backup";
    /**
     * Both names are stamped when the instance is created; the temporary one ends in .ptbtemp and
     * the final one in .ptb.
     */
    public final String tempFileName = "ZalrotoNotes " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptbtemp";
    public final String fileName = "ZalrotoNote " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptb";


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onDestroy() {
        // Runs before quitSafely, so the name is already null when the worker thread stops.
        backupController.databaseBackupName.setValue(null);
        looper.quitSafely();
    }


    @Override
    public final void onCreate() {
        AndroidInjection.inject(this);

        // Start up the thread running the service.
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        // Mode 3 is passed to the handler; the other services here pass 1, 2 and 4.
        handler = new ServiceMessageHandler(this, looper, 3);
    }

    /**
     * Shows the message as a toast, cancels all of the app's notifications, and posts the result
     * under id 6 only when POST_NOTIFICATIONS is granted.
     */
    public static void showBackupResult(BackupDatabaseService s, String message) {
        Toast.makeText(s, message, Toast.LENGTH_SHORT).show();
        ((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(s.getApplicationContext(), s.channelId);
        builder.setSmallIcon(R.drawable.ic_backup);
        builder.setContentTitle(s.getString(R.string.backup));
        builder.setContentText(message);
        builder.setPriority(NotificationManager.IMPORTANCE_DEFAULT);
        Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(s);
        // notificationId is a unique int for each notification
        if (ContextCompat.checkSelfPermission(s, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(6, notification);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // On Android 8 and later a channel is registered and the service enters the foreground
        // before the job is queued; earlier versions skip this block.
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

            builder.setContentTitle(getString(R.string.backup));
            builder.setContentText(getString(R.string.processing_));
            builder.setPriority(1);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            Notification notification = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startDatabaseBackupForeground(this, notification);
            } else {
                // Android 8 and 9 use id 2, which is different from the attachment backup's id 1
                // and the restore's id 3.
                startForeground(2, notification);
            }
        }

        Toast.makeText(BackupDatabaseService.this, getString(R.string.start_backup), Toast.LENGTH_SHORT).show();


        // For each start request, send a message to start a job and deliver the start ID
        Message msg = handler.obtainMessage();
        // One message per start request, with the start id in arg1, handled on the worker thread.
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // hand the temporary file name to the backup manager
        backupController.databaseBackupName.setValue(tempFileName);

        // If we get killed, after returning from here, restart
        return START_STICKY;
    }

}
