package tasks;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import app.speech.SpeechListener;
import app.speech.SpeechRecognizerManager;
import app.speech.TimerAction;
import app.storage.FolderManager;
import media.viewer.AudioViewFragment;
import media.viewer.MediaPreparedListener;
import media.viewer.SeekProgressListener;
import media.viewer.VideoViewFragment;

/**
 * Runnables posted to a Handler or run on the UI thread, one per kind; target is the object the
 * poster passed (its type is fixed by the kind).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // Speech error: listen again.
                SpeechRecognizerManager.restartListening(((SpeechListener) this.target).manager);
                return;
            case 20: {
                // Audio page: "fileId" is the file name shown, "fileName" the path played.
                AudioViewFragment fragment = (AudioViewFragment) this.target;
                Bundle args = fragment.getArguments();
                ((TextView) fragment.binding.fileNameView).setText(args.getString("fileId"));
                startPlayer(fragment, (VideoView) fragment.binding.videoView, (SeekBar) fragment.binding.seekBar,
                        (ImageButton) fragment.binding.playButton, mediaFile(fragment.requireContext(), args.getString("fileName")), 0);
                return;
            }
            case 22: {
                VideoViewFragment fragment = (VideoViewFragment) this.target;
                String name = fragment.getArguments().getString("ARG_PARAM1");
                startPlayer(fragment, (VideoView) fragment.binding.list, (SeekBar) fragment.binding.card,
                        (ImageButton) fragment.binding.content, mediaFile(fragment.requireContext(), name), 1);
                return;
            }
            case 15: {
                // CalendarMonthFragment: the home page's month, colours, week start and lunar flag
                // come from the arguments CalendarPagerAdapter set; the grid is built for that month.
                themepicker.CalendarMonthFragment fragment = (themepicker.CalendarMonthFragment) this.target;
                Bundle args = fragment.getArguments();
                fragment.standardColor = args.getInt("standardColor", -16777216);
                fragment.primaryColor = args.getInt("primaryColor", -16777216);
                fragment.todayColor = args.getInt("todayColor", -1);
                fragment.isLunar = args.getBoolean("isLunar");
                fragment.startDayOfWeek = java.time.DayOfWeek.of(args.getInt("startDayOfTheWeek", 7));
                fragment.currentMonth = java.time.YearMonth.of(args.getInt("year"), args.getInt("month"));
                app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView calendar =
                        ((app.journal.binding.ThemeCalendarBinding) fragment.binding).calendar;
                calendar.setStartDayOfTheWeek(fragment.startDayOfWeek);
                calendar.setLunar(fragment.isLunar);
                calendar.setMonth(fragment.currentMonth);
                return;
            }
            case 16:
                // CalendarTimelineFragment: the page built while the timeline was updating sets up
                // its calendar one message later.
                ((themepicker.CalendarTimelineFragment) this.target).setupCalendar();
                return;
            case 14:
            case 21:
            case 23:
                // A TimerAction's UI-thread step.
                ((TimerAction) this.target).updateProgress();
                return;
            default:
                // Kinds 13, 17, 19 and 25 belong to other screens (SectionAdapter,
                // HomeFragment, MainActivity,
                // ThemePageFragment): their owners add the case bodies here.
                return;
        }
    }

    /** A bare name is looked up in the media folder; a path or uri is used as it is. */
    private static Uri mediaFile(android.content.Context context, String name) {
        if (name == null) {
            return Uri.EMPTY;
        }
        if (name.contains(":")) {
            return Uri.parse(name);
        }
        File file = name.startsWith("/") ? new File(name) : new File(FolderManager.create(context).getMediaDir(), name);
        return Uri.fromFile(file);
    }

    /** Prepares the player; the button plays and pauses (as calendar.SwitchClickListener 9/10 do). */
    private static void startPlayer(androidx.fragment.app.Fragment fragment, VideoView videoView, SeekBar seekBar,
                                    ImageButton playButton, Uri uri, int type) {
        videoView.setOnPreparedListener(new MediaPreparedListener(type, fragment));
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekProgressListener(type, fragment));
        playButton.setOnClickListener(v -> {
            media.viewer.ImageViewDialogFragment host = (media.viewer.ImageViewDialogFragment) fragment.getParentFragment();
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setImageResource(app.zalroto.journal.R.drawable.ic_play);
                host.timer.purge();
            } else {
                videoView.start();
                playButton.setImageResource(app.zalroto.journal.R.drawable.ic_pause);
                host.timer.schedule(new TimerAction(type == 0 ? 1 : 2, fragment), 0L, 50L);
            }
        });
        videoView.setVideoURI(uri);
        videoView.setVisibility(View.VISIBLE);
    }
}
