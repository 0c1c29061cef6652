/*
 * Inflates the audio page of the media pager and wraps its play button, image, seek bar, two text
 * views and VideoView in one binding. onCreateView looks up each required child in turn, and the
 * first one that is absent ends inflation with an exception naming it. When arguments are present,
 * it posts a DelayedRunnable to a Handler on the current thread, so that work runs only after
 * onCreateView has returned the root view. The public duration field is filled in by
 * MediaPreparedListener and read by SeekProgressListener to turn seek-bar percentages into
 * playback positions.
 */
package media.viewer;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import androidx.fragment.app.Fragment;

import layout.BottomTagBinding;

import tasks.DelayedRunnable;

public class AudioViewFragment extends Fragment {
    public static final int initialIndex = 0;
    public BottomTagBinding binding;
    /**
     * Total length in milliseconds, as reported by MediaPlayer.getDuration. It stays 0 until the
     * prepared callback runs, so any seek made before then goes to position 0.
     */
    public int duration = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_audio_view, viewGroup, false);
        // Holds the ID of the view currently being looked up, so the exception at the end names
        // exactly the child that was missing.
        int i = R.id.ibPlay;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.ibPlay);
        if (imageButton != null) {
            i = R.id.imageView3;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView3);
            if (imageView != null) {
                i = R.id.progressBar5;
                SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(inflate, R.id.progressBar5);
                if (seekBar != null) {
                    i = R.id.tvAudioFileName;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvAudioFileName);
                    if (textView != null) {
                        i = R.id.tvVideoTime;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvVideoTime);
                        if (textView2 != null) {
                            i = R.id.videoView;
                            VideoView videoView = (VideoView) ViewFinder.findChildViewById(inflate, R.id.videoView);
                            if (videoView != null) {
                                this.binding = new BottomTagBinding((ConstraintLayout) inflate, imageButton, imageView, seekBar, textView, textView2, videoView, 3);
                                Bundle bundle = getArguments();
                                if (bundle != null) {
                                    // Posted only when the pager supplied arguments. Posting
                                    // rather than running directly defers the work until after
                                    // this method has handed back the root view.
                                    new Handler().post(new DelayedRunnable(20, this));
                                }
                                return this.binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
