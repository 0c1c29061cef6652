/*
 * Runs once a media player is prepared and passes its duration to the page that owns it. Type 0
 * targets an AudioViewFragment and any other type a VideoViewFragment. It stores the duration on
 * the page, writes it into the page's time text, and schedules a repeating TimerAction on the
 * parent dialog's timer.
 */
package media.viewer;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.speech.TimerAction;

import androidx.fragment.app.Fragment;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Fragment fragment;

    public MediaPreparedListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Shows the total duration as h:mm:ss and starts the progress timer of the dialog
        if (this.type != 0) {
            VideoViewFragment videoFragment = (VideoViewFragment) this.fragment;
            videoFragment.duration = mediaPlayer.getDuration();
            // Worked example: 3,725,000 ms gives 3725 s, which is 1 hour, 62 - 60 = 2 minutes and
            // 3725 - 3600 - 120 = 5 seconds, shown as 1:02:05. The hour field is not zero-padded.
            int seconds = mediaPlayer.getDuration() / 1000;
            int hours = seconds / 3600;
            int minutes = seconds / 60 - hours * 60;
            String time = String.format("%d:%02d:%02d", hours, minutes, seconds - hours * 3600 - minutes * 60);
            ((TextView) videoFragment.binding.title).setText(time);
            TimerAction timerAction = new TimerAction(2, videoFragment);
            ((ImageViewDialogFragment) videoFragment.getParentFragment()).timer.schedule(timerAction, 0L, 50L);
        } else {
            AudioViewFragment audioFragment = (AudioViewFragment) this.fragment;
            audioFragment.duration = mediaPlayer.getDuration();
            int seconds = mediaPlayer.getDuration() / 1000;
            int hours = seconds / 3600;
            int minutes = seconds / 60 - hours * 60;
            String time = String.format("%d:%02d:%02d", hours, minutes, seconds - hours * 3600 - minutes * 60);
            ((TextView) audioFragment.binding.timeText).setText(time);
            TimerAction timerAction = new TimerAction(1, audioFragment);
            ((ImageViewDialogFragment) audioFragment.getParentFragment()).timer.schedule(timerAction, 0L, 50L);
        }
    }
}
