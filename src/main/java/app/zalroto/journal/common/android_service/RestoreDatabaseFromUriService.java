/*
 * Restores the database from a content Uri passed in the start intent. onStartCommand first goes
 * to the foreground on API 26+. It then copies the Uri's content into a fixed cache file, records
 * that file in pendingFile, and queues a message with the startId on the handler that onCreate
 * built over its own HandlerThread. When the service is destroyed it broadcasts
 * RestoreFinishedReceiver.SERVICE_FINISHED, which the receiver in this package reacts to.
 * showResultNotification is the static helper for the final toast and notification.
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
import android.util.Log;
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

import app.work.ViewFinder;

import app.support.Injector;

public class RestoreDatabaseFromUriService extends Service {

    /**
     * Both builders and channel creation share this id; it is the same string the other two
     * restore services use, so all three share one channel.
     */
    public final String channelId = "app.zalroto.journal";
    public final String channelName = "Backup";
    public Looper looper;
    public ServiceMessageHandler handler;

    /**
     * Unlike the other restore services, this holds a cache copy, not the file from the intent.
     */
    public File pendingFile;

    /**
     * This helper logs at error level, shows the toast, clears this app's notifications, and posts
     * id 6 only when POST_NOTIFICATIONS is granted.
     */
    public static void showResultNotification(RestoreDatabaseFromUriService context, String message) {
        Log.e("pushDoneNotificationMessage: ", "Finish");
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
        // The custom action is what RestoreFinishedReceiver matches; the broadcast goes out after
        // super.onDestroy on every destroy.
        sendBroadcast(new Intent(RestoreFinishedReceiver.SERVICE_FINISHED));
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Precondition: the extra "file" must be a Uri here, not a File; the cast throws
        // otherwise.
        Uri file = (Uri) intent.getExtras().get("file");
        Toast.makeText(this, getString(R.string.start_restore), Toast.LENGTH_SHORT).show();

        //======================================================================================//

        /*Noti*/
        int Sdk = Build.VERSION.SDK_INT;
        // On API 26 and above the service is promoted to the foreground; below it no notification
        // is shown.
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
            // The text repeats the restore title string instead of the processing string that the
            // other two services use.
            builder.setContentText(getString(R.string.restore));
            builder.setPriority(1);
            builder.setCategory("service");
            Notification notification = builder.build();

            // API 29+ uses ForegroundServiceHelper.startUriRestoreForeground; older levels call
            // startForeground with id 5.
            if (Sdk >= Build.VERSION_CODES.Q)

                ForegroundServiceHelper.startUriRestoreForeground(
                        this,
                        notification
                );

            else
                startForeground(5, notification);
        }
        //======================================================================================//

        Context context = getApplicationContext();
        // The destination name is fixed, so each start writes to the same cache file and replaces
        // the previous copy.
        File destFile =  new File(getApplicationContext().getCacheDir(), "backupdatabase");
        // The copy runs on the main thread inside onStartCommand before pendingFile is set, so the
        // copy call has returned before the handler is messaged.
        ViewFinder.copyUriToFile(context, file, destFile);
        this.pendingFile = destFile;
        // The message carries startId in arg1 and is queued on the background thread's looper.
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        handler.sendMessage(msg);

        // With START_REDELIVER_INTENT a restart calls onStartCommand with this intent again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Only started use is supported; any bind attempt throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        // The HandlerThread is started first because getLooper waits for a running thread's
        // looper.
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();
        looper = thread.getLooper();
        // This service passes 6 as the trailing int, where the attachment service passes 5 and the
        // database service passes 7.
        handler = new ServiceMessageHandler(
                this, looper, 6);
    }
}
