/*
 * Statistics dialog that checks and binds its layout, obtains a view model, and fills each text
 * view from the view model's statistics object and its Realm database. onCreateView does all the
 * work in one pass: view lookup, binding, view model retrieval from this fragment's
 * ViewModelStore, then counts, dates, sizes and a click handler. onStart sizes and places the
 * dialog window from screen metrics and dimension resources before handing over to the superclass.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;

import io.realm.RealmQuery;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Objects;

import app.work.g0_2;

import app.zalroto.journal.R;

import app.ui.base.TextSearchFragment;

import binding.DialogFragmentStatisticBinding;

import common.ClickHandler;

import app.model.Workspace;

import app.model.Reminder;

import stats.JournalStats;

import app.factory.ViewModelFactory;

public class StatisticDialog extends TextSearchFragment<DialogFragmentStatisticBinding> {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Assigned in onCreateView from the ViewModelProvider and read for every statistic shown there.
   */
  public StatisticViewModel viewModel;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, android.os.Bundle savedInstanceState) {
    // attachToRoot is false because the fragment attaches the returned view itself.
    View view = inflater.inflate(R.layout.dialog_fragment_statistic, group, false);
    // Each lookup assigns id before its null test, and || stops at the first null, so id names
    // exactly the view that failed.
    int id;
    TextView tvFirstNoteTime;
    TextView tvLastNoteTime;
    TextView tvListJournal;
    TextView tvNotePerDay;
    TextView tvNumberOfFiles;
    TextView tvNumberOfImages;
    TextView tvNumberOfNote;
    TextView tvNumberOfTag;
    TextView tvSizeNote;
    TextView tvSizeOfFiles;
    TextView tvSizeOfImages;
    // Views are looked up in layout order; the first missing one is reported.
    if ((LinearLayout) g0_2.i(view, id = R.id.lnLunar) == null
        || (LinearLayout) g0_2.i(view, id = R.id.lnYearSetting) == null
        || (TextView) g0_2.i(view, id = R.id.textView) == null
        || (tvFirstNoteTime = (TextView) g0_2.i(view, id = R.id.tvFirstNoteTime)) == null
        || (tvLastNoteTime = (TextView) g0_2.i(view, id = R.id.tvLastNoteTime)) == null
        || (tvListJournal = (TextView) g0_2.i(view, id = R.id.tvListJournal)) == null
        || (tvNotePerDay = (TextView) g0_2.i(view, id = R.id.tvNotePerDay)) == null
        || (tvNumberOfFiles = (TextView) g0_2.i(view, id = R.id.tvNumberOfFiles)) == null
        || (tvNumberOfImages = (TextView) g0_2.i(view, id = R.id.tvNumberOfImages)) == null
        || (tvNumberOfNote = (TextView) g0_2.i(view, id = R.id.tvNumberOfNote)) == null
        || (tvNumberOfTag = (TextView) g0_2.i(view, id = R.id.tvNumberOfTag)) == null
        || (tvSizeNote = (TextView) g0_2.i(view, id = R.id.tvSizeNote)) == null
        || (tvSizeOfFiles = (TextView) g0_2.i(view, id = R.id.tvSizeOfFiles)) == null
        || (tvSizeOfImages = (TextView) g0_2.i(view, id = R.id.tvSizeOfImages)) == null
        || (TextView) g0_2.i(view, id = R.id.tvYearSetting) == null) {
      // getResourceName yields a package:id/name string, so the message identifies the missing
      // view by its layout ID name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast to LinearLayout, so the layout's top element must be one; lnLunar,
    // lnYearSetting, textView and tvYearSetting are only required to exist and are not kept.
    binding = new DialogFragmentStatisticBinding((LinearLayout) view, tvFirstNoteTime, tvLastNoteTime,
        tvListJournal, tvNotePerDay, tvNumberOfFiles, tvNumberOfImages, tvNumberOfNote, tvNumberOfTag,
        tvSizeNote, tvSizeOfFiles, tvSizeOfImages);

    // searchHelper, inherited from the base fragment, supplies the factory; checkNotNullParameter
    // throws before a provider is built if it is null.
    ViewModelFactory factory = searchHelper;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
    ViewModelStore store = getViewModelStore();
    ViewModelProvider provider = new ViewModelProvider(store, factory);
    Class<StatisticViewModel> modelClass = StatisticViewModel.class;
    // Local and anonymous classes have no canonical name, hence the check; the resulting key
    // matches ViewModelProvider's default key, so this store keeps returning the same
    // StatisticViewModel instance.
    String canonicalName = modelClass.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    StatisticViewModel model = viewModel = (StatisticViewModel) provider.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);

    // Note count is the number of Workspace rows whose topicEntity.uid equals activity; the same
    // query is rebuilt below for the per-day figure.
    RealmQuery query = model.statistics.realm.where(Workspace.class);
    query.equalTo("topicEntity.uid", "activity");
    binding.tvNumberOfNote.setText(String.valueOf(query.count()));
    binding.tvNumberOfFiles.setText(String.valueOf(viewModel.statistics.getFileCount()));
    binding.tvNumberOfImages.setText(String.valueOf(viewModel.statistics.getImageCount()));
    // Pattern kk gives hours 01 to 24, so midnight prints as 24; month names are English whatever
    // the device locale.
    if (viewModel.statistics.getFirstEntryDate() != null) {
      binding.tvFirstNoteTime.setText(viewModel.statistics.getFirstEntryDate().format(DateTimeFormatter.ofPattern("kk:mm dd MMMM yyyy", Locale.ENGLISH)));
    } else {
      binding.tvFirstNoteTime.setText("There are zero notes ");
    }
    // Same formatting and fallback text as the first-note date.
    LocalDateTime lastNoteTime = viewModel.statistics.getLastEntryDate();
    if (lastNoteTime != null) {
      binding.tvLastNoteTime.setText(lastNoteTime.format(DateTimeFormatter.ofPattern("kk:mm dd MMMM yyyy", Locale.ENGLISH)));
    } else {
      binding.tvLastNoteTime.setText("There are zero notes ");
    }

    // Notes per day between the first and the last note, at least one day.
    JournalStats stats = viewModel.statistics;
    LocalDateTime first = stats.getFirstEntryDate();
    LocalDateTime last = stats.getLastEntryDate();
    float notePerDay;
    if (first != null && last != null) {
      // DAYS.between counts whole days and drops partial ones, so two notes within one day give 0,
      // which becomes 1 to keep the divisor non-zero.
      double days = ChronoUnit.DAYS.between(first, last) * 1.0;
      double divisor = days != 0.0 ? days : 1.0;
      RealmQuery noteQuery = stats.realm.where(Workspace.class);
      noteQuery.equalTo("topicEntity.uid", "activity");
      // Example: 30 notes over 10 days gives 3.0; 30 notes within the same day gives 30.0.
      notePerDay = (float) noteQuery.count() / (float) divisor;
    } else {
      notePerDay = 0.0F;
    }
    // %.0f rounds half up to a whole number, e.g. 7 notes over 2 days is 3.5 and shows 4.
    binding.tvNotePerDay.setText(String.format("%.0f", notePerDay));

    JournalStats databaseStats = viewModel.statistics;
    // Database size is the byte length of the Realm file at its path; File.length returns 0 if
    // that file is absent.
    binding.tvSizeNote.setText(app.util.DateUtils.formatSize(new File(databaseStats.realm.getPath()).length()));
    // File and image sizes arrive already formatted as strings from the statistics object.
    binding.tvSizeOfFiles.setText(viewModel.statistics.getFilesSize());
    binding.tvSizeOfImages.setText(viewModel.statistics.getImagesSize());
    // Tag count is every Reminder row, with no filter.
    binding.tvNumberOfTag.setText(String.valueOf(viewModel.statistics.realm.where(Reminder.class).count()));
    // Taps on the journal list text go to a ClickHandler built with 13 and this fragment.
    binding.tvListJournal.setOnClickListener(new ClickHandler(13, this));
    return binding.rootView;
  }

  @Override
  public final void onStart() {
    android.app.Dialog dialog = getDialog();
    // Resources.getSystem metrics describe the whole display, so width is display width minus
    // dialog_width_margin, e.g. 1080 px with a 64 px margin gives 1016.
    int dialog_width = Resources.getSystem().getDisplayMetrics().widthPixels -
        getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
    int dialog_height =
        Resources.getSystem().getDisplayMetrics().heightPixels -
            getResources()
                .getDimensionPixelSize(R.dimen.dialog_bottom_margin);
    // requireNonNull throws when the fragment has no dialog, as when it is shown embedded instead
    // of as a dialog.
    Objects.requireNonNull(dialog).getWindow().setLayout(dialog_width, dialog_height);
    WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
    params.gravity = Gravity.TOP;
    // verticalMargin is a fraction of screen height, so the pixel margin is divided by
    // heightPixels, e.g. 96 px on a 1920 px screen gives 0.05; with TOP gravity this pushes the
    // window down from the top.
    params.verticalMargin = (float) getResources().getDimensionPixelSize(R.dimen.verticalMargin)
        / Resources.getSystem().getDisplayMetrics().heightPixels;
    params.windowAnimations = R.style.DialogSlideAnimation;
    // Asks for the soft keyboard to be shown when the dialog window gains focus.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    dialog.getWindow().setAttributes(params);
    // The transparent background leaves only the inflated layout's own drawing visible.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // super.onStart shows the dialog, so calling it last makes the window appear already sized and
    // placed.
    super.onStart();
  }
}
