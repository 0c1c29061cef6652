/*
 * Seeks the page's VideoView when the user releases the seek bar. Type 0 targets an
 * AudioViewFragment and any other type a VideoViewFragment. Intermediate progress changes and
 * touch starts are ignored, so only the final thumb position moves playback.
 */
package media.viewer;

import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final Fragment fragment;

    public SeekProgressListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.type != 0) {
            VideoViewFragment videoFragment = (VideoViewFragment) this.fragment;
            // Progress is a percentage of the whole duration
            float fraction = (float) (seekBar.getProgress() * 1.0 / 100.0);
            ((VideoView) videoFragment.binding.list).seekTo((int) (videoFragment.duration * fraction));
        } else {
            AudioViewFragment audioFragment = (AudioViewFragment) this.fragment;
            // Progress is a percentage of the whole duration
            float fraction = (float) (seekBar.getProgress() * 1.0 / 100.0);
            ((VideoView) audioFragment.binding.videoView).seekTo((int) (audioFragment.duration * fraction));
        }
    }
}
