/*
 * Runs database backup jobs off the main thread. onCreate starts a HandlerThread and binds a
 * ServiceMessageHandler in mode 1 to its Looper. Each start request then becomes one message
 * carrying its start id. Unlike the other backup services here, it is not injected and does not
 * enter the foreground.
 */
package app.zalroto.journal.common.android_service;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import android.app.Service;

import h.ServiceMessageHandler;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class AutoBackupDatabaseService extends Service {

    public Looper looper;
    public ServiceMessageHandler handler;
    public File backupFile;
    /**
     * Fixed when the service instance is created: day, English month abbreviation, year, then the
     * kk hour (1 to 24) and minute.
     */
    public final String tempFileName = "ZalrotoNotes " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptbtemp";
    public final String fileName = "ZalrotoNotes " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptb";


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onDestroy() {
        // quitSafely lets messages that are already due finish, drops later ones, and then ends
        // the worker thread.
        looper.quitSafely();
    }


    @Override
    public final void onCreate() {
        HandlerThread thread = new HandlerThread("ServiceStartArguments");
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        handler = new ServiceMessageHandler(this, looper, 1);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // For each start request, send a message to start a job and deliver the start ID
        if(handler != null){
            Message msg = handler.obtainMessage();
            msg.arg1 = startId;
            handler.sendMessage(msg);
        }else
            stopSelf();

        // Not sticky: if the process is killed, the system does not recreate the service for these
        // requests.
        return START_NOT_STICKY;
    }

}
