package layout;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by several layouts (kind 3: fragment_audio_view). Views are kept as Object
 * fields and cast by the readers.
 */
public final class BottomTagBinding implements i2.a_2 {
    public final int kind;
    public Object root;
    public Object playButton;
    public Object imageView;
    public Object seekBar;
    public Object fileNameView;
    public Object timeText;
    public Object videoView;
    /** Search header views read by the timeline. */
    public Object searchView;
    public Object filterGroup;

    public BottomTagBinding(ConstraintLayout root, ImageButton playButton, ImageView imageView, SeekBar seekBar,
                            TextView fileNameView, TextView timeText, VideoView videoView, int kind) {
        this.kind = kind;
        this.root = root;
        this.playButton = playButton;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.fileNameView = fileNameView;
        this.timeText = timeText;
        this.videoView = videoView;
    }

    public final ConstraintLayout getRoot() {
        return (ConstraintLayout) this.root;
    }
}
