package tasks;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.journal.binding.FragmentHomeBinding;
import app.journal.support.AppSettings;
import app.pagination.SectionAdapter;
import app.speech.SpeechListener;
import app.speech.SpeechRecognizerManager;
import app.speech.TimerAction;
import app.storage.FolderManager;
import app.sync2.PreferenceStore;
import app.theme.ThemePageFragment;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.main.MainActivity;
import databinding.FragmentItemThemeBinding;
import media.viewer.AudioViewFragment;
import media.viewer.MediaPreparedListener;
import media.viewer.SeekProgressListener;
import media.viewer.VideoViewFragment;
import theme.ThemeButton;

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
                // Audio page: "fileId" is the stored file played (the item's fileName), "fileName" the name shown (its path).
                AudioViewFragment fragment = (AudioViewFragment) this.target;
                Bundle args = fragment.getArguments();
                ((TextView) fragment.binding.fileNameView).setText(args.getString("fileName"));
                startPlayer(fragment, (VideoView) fragment.binding.videoView, (SeekBar) fragment.binding.seekBar,
                        (ImageButton) fragment.binding.playButton, mediaFile(fragment.requireContext(), args.getString("fileId")), 0);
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
            case 13: {
                // SectionAdapter: a row near the end was bound, so the pager's next page (the next
                // day group or chunk, returned alone) is appended to the rows shown.
                SectionAdapter adapter = (SectionAdapter) this.target;
                List page = adapter.pagerState.loadNextPage();
                if (!page.isEmpty()) {
                    int start = adapter.pendingItems.size();
                    adapter.pendingItems.addAll(page);
                    adapter.notifyItemRangeInserted(start, page.size());
                }
                return;
            }
            case 17: {
                // HomeFragment: the saved cover (the bundled one until another is picked) is shown,
                // as the timeline header shows it.
                HomeFragment fragment = (HomeFragment) this.target;
                new PreferenceStore(fragment.getContext());
                String cover = PreferenceStore.getString("TIME_IMAGE_COVER", "file:///android_asset/blueImg/cover8.jpg");
                ((RequestBuilder) Glide.with(fragment).load(cover).centerCrop()).into(((FragmentHomeBinding) fragment.binding).imageCover);
                return;
            }
            case 19:
                // MainActivity: 2 s after the first Back, the next Back asks again instead of leaving.
                ((MainActivity) this.target).backPressedOnce = false;
                return;
            case 25: {
                // ThemePageFragment: the preview's month calendar shows this month in the theme's
                // default button colours and the icons take its accent colour, as a colour pick
                // does (themecolor.TaskDispatcher 1).
                ThemePageFragment page = (ThemePageFragment) this.target;
                FragmentItemThemeBinding binding = (FragmentItemThemeBinding) page.binding;
                if (binding == null) {
                    return;
                }
                ThemeButton button = page.theme.defaultButton;
                binding.calendarView.applyDisplaySettings(button.fillColor, page.theme.accentColor, button.textColor);
                binding.calendarView.setStartDayOfTheWeek(java.time.DayOfWeek.of(AppSettings.getFirstDayOfWeek(page.getContext())));
                binding.calendarView.setMonth(java.time.YearMonth.now());
                binding.ibImagePicker.setColorFilter(page.theme.accentColor);
                binding.ibTheme.setColorFilter(page.theme.accentColor);
                return;
            }
            default:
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
        TimerAction[] progressTask = new TimerAction[1];
        playButton.setOnClickListener(v -> {
            media.viewer.ImageViewDialogFragment host = (media.viewer.ImageViewDialogFragment) fragment.getParentFragment();
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setImageResource(app.zalroto.journal.R.drawable.ic_play);
                if (progressTask[0] != null) {
                    progressTask[0].cancel();
                    progressTask[0] = null;
                }
                host.timer.purge();
            } else {
                videoView.start();
                playButton.setImageResource(app.zalroto.journal.R.drawable.ic_pause);
                progressTask[0] = new TimerAction(type == 0 ? 1 : 2, fragment);
                host.timer.schedule(progressTask[0], 0L, 50L);
            }
        });
        videoView.setVideoURI(uri);
        videoView.setVisibility(View.VISIBLE);
    }
}
