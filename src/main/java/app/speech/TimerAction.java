/*
 * Runs timed work on a TimerTask thread and moves the real update onto the UI thread. Kind 0 holds
 * a SpeechListener and, once two seconds pass with no new partial result, rebuilds the recognizer
 * and listens again. Kind 1 holds an AudioViewFragment and any other kind a VideoViewFragment; for
 * both it refreshes a seek bar and an elapsed-time text. run only posts a DelayedRunnable built
 * with this task to the target's activity, and updateProgress does the work there.
 */
package app.speech;

import android.speech.SpeechRecognizer;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import tasks.DelayedRunnable;

import media.viewer.AudioViewFragment;
import media.viewer.ImageViewDialogFragment;
import media.viewer.VideoViewFragment;

import java.util.TimerTask;

/**
 * Timer task shared by the speech recognizer restart (kind 0) and the
 * audio (kind 1) and video (other kinds) progress updates.
 */
public final class TimerAction extends TimerTask {
    public static final int DEFAULT_KIND = 0;

    public TimerAction(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    /**
     * Cast in run and updateProgress to the type the kind implies. In run a wrong type throws for
     * kind 0 but is caught and dropped for the other kinds.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Log.e("SpeechRecognizerManager", "goi ham khi 2 giay khong tra ket qua ");
                SpeechListener listener = (SpeechListener) target;
                listener.manager.activity.runOnUiThread(new DelayedRunnable(14, this));
                break;
            case 1:
                // The catch also covers getActivity returning null after the fragment detaches, so
                // such a tick is dropped silently.
                try {
                    Log.e("run: ", "hehe");
                    AudioViewFragment audio = (AudioViewFragment) target;
                    audio.getActivity().runOnUiThread(new DelayedRunnable(21, this));
                } catch (Exception e) {
                }
                break;
            default:
                try {
                    Log.e("run: ", "hehe");
                    VideoViewFragment video = (VideoViewFragment) target;
                    video.getActivity().runOnUiThread(new DelayedRunnable(23, this));
                } catch (Exception e) {
                }
                break;
        }
    }

    /** Runs on the UI thread: restarts recognition or refreshes the seek bar and elapsed time. */
    public final void updateProgress() {
        switch (this.kind) {
            case 0:
                SpeechListener listener = (SpeechListener) target;
                // stopListening destroys and nulls the recognizer, so a new one is built with the
                // same listener and the shared static intent. listening is set directly instead of
                // through startListening, whose guard would otherwise apply.
                listener.manager.stopListening();
                SpeechRecognizerManager manager = listener.manager;
                SpeechCallback callback = manager.callback;
                if (callback != null) {
                    callback.onStart();
                }

                manager.recognizer = SpeechRecognizer.createSpeechRecognizer(manager.activity);
                manager.recognizer.setRecognitionListener(manager.listener);
                manager.recognizer.startListening(SpeechRecognizerManager.recognizerIntent);
                manager.listening = true;
                break;
            case 1:
                int total = 0;
                AudioViewFragment audio = (AudioViewFragment) target;
                // The parent fragment must be an ImageViewDialogFragment, or this cast throws once
                // progress reaches 100.
                if (((SeekBar) audio.binding.seekBar).getProgress() >= 100) {
                    ((ImageViewDialogFragment) audio.getParentFragment()).timer.purge();
                }
                int currentPosition = ((VideoView) audio.binding.videoView).getCurrentPosition();
                // Multiplying before dividing keeps integer precision, e.g. 45000 of 180000 ms
                // gives 4500000 / 180000 = 25 percent.
                total = (currentPosition * 100) / ((VideoView) audio.binding.videoView).getDuration();
                ((SeekBar) audio.binding.seekBar).setProgress(total);
                // Splits whole seconds into h:mm:ss. For example, 3725 s gives hours 1, minutes 62
                // - 60 = 2 and seconds 3725 - 3600 - 120 = 5, shown as 1:02:05.
                total = currentPosition / 1000;
                int hours = total / 3600;
                int minutes = (total / 60) - (hours * 60);
                String durationString = String.format("%d:%02d:%02d", hours, minutes, total - (hours * 3600) - (minutes * 60));
                ((TextView) audio.binding.timeText).setText(durationString);
                break;
            default:
                total = 0;
                VideoViewFragment video = (VideoViewFragment) target;
                // Same computation as kind 1, using the binding's card as the seek bar, list as
                // the video view and title as the time text.
                if (((SeekBar) video.binding.card).getProgress() >= 100) {
                    ((ImageViewDialogFragment) video.getParentFragment()).timer.purge();
                }
                currentPosition = ((VideoView) video.binding.list).getCurrentPosition();
                total = (currentPosition * 100) / ((VideoView) video.binding.list).getDuration();
                ((SeekBar) video.binding.card).setProgress(total);
                total = currentPosition / 1000;
                hours = total / 3600;
                minutes = (total / 60) - (hours * 60);
                String duration = String.format("%d:%02d:%02d", hours, minutes, total - (hours * 3600) - (minutes * 60));
                ((TextView) video.binding.title).setText(duration);
                break;
        }
    }
}
