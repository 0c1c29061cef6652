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

import c0.f0_2;
import c0.p_2;

import app.zalroto.restore.AndroidApiHelper;

import h.r0_2;

import h.ServiceMessageHandler;

import servicecompat.ForegroundCompat;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.support.f_2;

import w9.i_2;

/**
 * Runs a database backup on its own HandlerThread, with one queued message per start request.
 */
public class BackupDatabaseService extends r0_2 {
    public BackupManager backupController;

    public Looper looper;
    public ServiceMessageHandler handler;

    public File backupFile;
    public final String channelId = "app.zalroto.journal";
    public final String channelName = "Backup";
    /**
     * Both names are fixed when the service object is built. Only the temp name is handed to
     * backupController.
     */
    public final String tempFileName = "ZalrotoNotes " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptbtemp";
    public final String fileName = "ZalrotoNote " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptb";


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onDestroy() {
        // Resets the name set in onStartCommand to null when the service ends.
        backupController.databaseBackupName.j(null);
    }


    @Override
    public final void onCreate() {
        i_2.t(this);

        // Start up the thread running the service.
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        // Kind 3 for the shared handler class.
        handler = new ServiceMessageHandler(this, looper, 3);
    }

    /**
     * The toast is always shown. cancelAll clears every notification of the app, including the
     * progress one. The result uses id 6, the same as the other services' results, and is posted
     * only when POST_NOTIFICATIONS is granted.
     */
    public static void showBackupResult(BackupDatabaseService s, String message) {
        Toast.makeText(s, message, Toast.LENGTH_SHORT).show();
        ((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        p_2 builder = new p_2(s.getApplicationContext(), s.channelId);
        builder.r.icon = R.drawable.ic_backup;
        builder.e = p_2.b(s.getString(R.string.backup));
        builder.f = p_2.b(message);
        builder.i = NotificationManager.IMPORTANCE_DEFAULT;
        Notification notification = builder.a();
        f0_2 notificationManager = new f0_2(s);
        // notificationId is a unique int for each notification
        if (f_2.f(s, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            notificationManager.a(6, notification);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // The foreground notification is posted only on API 26 and up. From API 29
        // ForegroundCompat starts it, otherwise id 2 is used. The channel id differs from the
        // attachment service's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            AndroidApiHelper.noOp();
            final NotificationChannel channel = AndroidApiHelper.createDisabledChannel(channelId, channelName);
            AndroidApiHelper.setBlueLight(channel);
            AndroidApiHelper.hideOnLockscreen(channel);
            notificationManager.createNotificationChannel(channel);
            p_2 builder =
                    new p_2(getApplicationContext(), channelId);
            builder.c(2);
            builder.r.icon = R.drawable.ic_backup;

            builder.e = p_2.b(getString(R.string.backup));
            builder.f = p_2.b(getString(R.string.processing_));
            builder.i = 1;
            builder.m = Notification.CATEGORY_SERVICE;
            Notification notification = builder.a();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundCompat.startDatabaseBackupForeground(this, notification);
            } else {
                startForeground(2, notification);
            }
        }

        // Unlike the attachment service, the toast comes after the foreground start.
        Toast.makeText(BackupDatabaseService.this, getString(R.string.start_backup), Toast.LENGTH_SHORT).show();


        // For each start request, send a message to start a job and deliver the start ID
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        handler.sendMessage(msg);
        // hand the temporary file name to the backup manager
        backupController.databaseBackupName.j(tempFileName);

        // If we get killed, after returning from here, restart
        return START_STICKY;
    }

}
