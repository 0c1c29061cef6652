/*
 * Inflates the video page of the media pager and binds its play button, seek bar, time text and
 * VideoView. Each required child is looked up in order, and the first missing one aborts inflation
 * with an exception naming it. When arguments are present, it posts a DelayedRunnable so that work
 * starts after the root view is returned. The duration field is filled in by MediaPreparedListener
 * and used by SeekProgressListener to convert percentages into positions.
 */
package media.viewer;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.journal.binding.MultiLayoutBinding;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import androidx.fragment.app.Fragment;

import tasks.DelayedRunnable;

public class VideoViewFragment extends Fragment {
    public static final int initialIndex = 0;
    public MultiLayoutBinding binding;
    /**
     * Length in milliseconds from MediaPlayer.getDuration. It stays 0 until preparation completes,
     * so earlier seeks land at the start.
     */
    public int duration = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_video_view, viewGroup, false);
        // Tracks the ID being looked up so the thrown message names the view that was missing.
        int i = R.id.ibPlay;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.ibPlay);
        if (imageButton != null) {
            i = R.id.progressBar5;
            SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(inflate, R.id.progressBar5);
            if (seekBar != null) {
                i = R.id.tvVideoTime;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvVideoTime);
                if (textView != null) {
                    i = R.id.videoView;
                    VideoView videoView = (VideoView) ViewFinder.findChildViewById(inflate, R.id.videoView);
                    if (videoView != null) {
                        this.binding = new MultiLayoutBinding((ConstraintLayout) inflate, imageButton, seekBar, textView, videoView);
                        Bundle bundle = getArguments();
                        if (bundle != null) {
                            // Posted only when arguments exist, which is the case for every video
                            // page created by MediaPagerAdapter.
                            new Handler().post(new DelayedRunnable(22, this));
                        }
                        return this.binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
