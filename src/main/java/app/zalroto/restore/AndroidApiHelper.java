/*
 * Wraps single Android and java.nio calls as static methods. Each method takes the object to act
 * on and applies one setting or action to it, returning either nothing or the new object. The
 * methods hold no state and do not depend on each other, so they can be called in any order.
 */
package app.zalroto.restore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.StrictMode;
import android.widget.VideoView;

import android.content.BroadcastReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class AndroidApiHelper {

    /**
     * The channel has importance IMPORTANCE_NONE, so notifications posted to it are not shown.
     */
    public static NotificationChannel createDisabledChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_NONE);
    }

    public static void registerBroadcastReceiver(Context ctx, BroadcastReceiver receiver,
                                                 IntentFilter filter) {
        // The receiver is registered with no required sender permission and a null scheduler, so
        // onReceive runs on the main thread. The exported flag lets broadcasts from other apps
        // reach it.
        ctx.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean flag) {
        builder.setRequiresStorageNotLow(flag);
    }

    public static void setPrivateOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    /**
     * High importance is the level at which the platform may show the notification as a heads-up.
     */
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setBlueLight(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean flag) {
        builder.setRequiresBatteryNotLow(flag);
    }

    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attrs)
            throws IOException {

        Files.createSymbolicLink(link, target, attrs);
    }

    public static void disableAudioFocus(VideoView videoView) {
        // Passing AUDIOFOCUS_NONE makes playback start without requesting audio focus.
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static void enableUnbufferedIoCheck(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void noOp() {}
}
