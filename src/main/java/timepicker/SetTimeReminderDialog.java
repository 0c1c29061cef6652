/*
 * A dialog fragment for setting a reminder time and a lead time in minutes on a list of pending
 * actions. onViewCreated gets the activity-scoped ElapsedTimeViewModel, and its two observers and
 * two listeners then keep the view model and the picker in step. onDismiss turns the final state
 * into stored changes for every entry. When both a time and a non-negative lead time are set, it
 * schedules an alarm and saves the entry. Otherwise it cancels any existing reminder and saves the
 * entry. The dismiss listener is called last.
 */
package timepicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import app.pending.PendingAction;

import androidx.fragment.app.FragmentActivity;

import app.reminder.ReminderInfo;

import app.zalroto.journal.R;
import app.zalroto.journal.features.custom_view.timepicker.ReminderPicker;

import app.ui.base.BasePresenterFragment;

import binding.CalendarHolder;

import calendar.SwitchClickListener;

import androidx.lifecycle.ViewModelProvider;

import app.database.RealmInitializer;

import androidx.lifecycle.ViewModelStoreOwner;

import app.factory.ViewModelFactory;

import app.support.Injector;

import io.realm.Realm;

import javax.inject.Inject;

import listeners.DismissListener;

import app.model.Session;


import app.journal.timeline.ItemSaver;

import app.journal.support.ExportFormatter;
import app.journal.support.AppSettings;

import tasks.ItemTask;

import app.timeline.ElapsedTimeViewModel;

import updates.ItemUpdateTask;

import app.util.DateUtils;


import app.work.ViewFinder;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SetTimeReminderDialog extends BasePresenterFragment<CalendarHolder> {
    /**
     * Read only as a discarded local in TimeReminderObserver.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Loaded in onViewCreated. TimeReminderObserver uses it to colour the time label when a time
     * is set.
     */
    public int accentColor;
    /**
     * Set in onCreateView. The observers and listeners read pickerView and timeView through it, so
     * it must exist before onViewCreated wires them.
     */
    public CalendarHolder binding3;
    public DismissListener dismissListener;
    public ElapsedTimeViewModel viewModel;
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so viewModelFactory is already filled by the time
        // onViewCreated builds the provider with it.
        Injector.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState) {
        View view = paramLayoutInflater.inflate(R.layout.dialog_fragment_set_time_reminder, paramViewGroup, false);
        // Tracks the id being looked up, so the exception below names the first required view that
        // is missing.
        int i = R.id.lnPickReminder;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findView(view, R.id.lnPickReminder);
        if (layout != null) {
            i = R.id.reminder;
            ReminderPicker picker = (ReminderPicker) ViewFinder.findView(view, R.id.reminder);
            if (picker != null) {
                i = R.id.textView17;
                TextView titleView = (TextView) ViewFinder.findView(view, R.id.textView17);
                if (titleView != null) {
                    i = R.id.tvLabelTime;
                    TextView labelView = (TextView) ViewFinder.findView(view, R.id.tvLabelTime);
                    if (labelView != null) {
                        i = R.id.tvStartTime;
                        TextView startTimeView = (TextView) ViewFinder.findView(view, R.id.tvStartTime);
                        if (startTimeView != null) {
                            // The 5 is passed through to CalendarHolder as is. The returned root
                            // is the inflated view itself.
                            return (binding3 = new CalendarHolder((ConstraintLayout) view, layout, picker, titleView, labelView, startTimeView, 5))
                                    .getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        // Sizes the window from dimension resources. Because this runs in onStart, the layout is
        // applied each time the dialog is shown.
        int minutePopupWidth = getResources().getDimensionPixelSize(R.dimen.minute_popup_width);
        int minutePopupHeight = getResources().getDimensionPixelSize(R.dimen.minute_popup_height);
        getDialog().getWindow().setLayout(minutePopupWidth, minutePopupHeight);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        // 16 is SOFT_INPUT_ADJUST_RESIZE, which resizes the window to make room when the keyboard
        // opens.
        getDialog().getWindow().setSoftInputMode(16);
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        ViewModelFactory factory = viewModelFactory;
        // Uses the activity's store rather than the fragment's, so this dialog shares one
        // ElapsedTimeViewModel with the activity and with any other screen that asks for it the
        // same way.
        ViewModelStore store = activity.getViewModelStore();
        ViewModelStoreOwner extras = activity;
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        Class modelClass = ElapsedTimeViewModel.class;
        String className = modelClass.getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key copies the default key that ViewModelProvider.get(Class) builds. Asking by class
        // elsewhere therefore returns this same instance.
        viewModel = (ElapsedTimeViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        viewModel.entries.forEach(new ExportFormatter(7, new StringBuilder()));
        accentColor = AppSettings.getInstance().getPrimaryColor(requireContext());
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Observer kind 0 follows the chosen time, and kind 1 follows the selected reminder.
        viewModel.timeData.observe(getViewLifecycleOwner(), new TimeReminderObserver(this, 0));
        viewModel.selectedData.observe(getViewLifecycleOwner(), new TimeReminderObserver(this, 1));
        ((ReminderPicker) binding3.pickerView).setOnSelectMinuteListener(new MinuteSelectListener(this));
        ((TextView) binding3.timeView).setOnClickListener(new SwitchClickListener(24, this));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ElapsedTimeViewModel elapsedTimeViewModel = this.viewModel;
        for (PendingAction pendingAction : (java.util.List<PendingAction>) elapsedTimeViewModel.entries) {
            // Create branch: needs a lead time of at least 0 and a chosen time. elapsedSeconds
            // must hold a value here, because it is unboxed. For example, a time of 09:00 with 900
            // seconds schedules an alarm at 08:45 labelled "Start from 09:00".
            if (((Integer) elapsedTimeViewModel.elapsedSeconds.getValue()).intValue() >= 0 && ((LocalDateTime) elapsedTimeViewModel.timeData.getValue()) != null) {
                String str = pendingAction.title;
                String str2 = pendingAction.id;
                LocalDateTime localDateTime = (LocalDateTime) elapsedTimeViewModel.timeData.getValue();
                Session session = null;
                if (((Integer) elapsedTimeViewModel.elapsedSeconds.getValue()).intValue() >= 0) {
                    Log.e("SetTimeViewModel", "createAlarm: ");
                    session = DateUtils.createSession(localDateTime.minusSeconds(((Integer) elapsedTimeViewModel.elapsedSeconds.getValue()).intValue()));
                    session.token = str2;
                    session.refreshToken = str;
                    // "HH" counts hours 0 to 23, so 00:30 is written as 00:30.
                    session.userId = "Start from " + localDateTime.format(DateTimeFormatter.ofPattern("HH:mm"));
                    // The session carries the entry's id in token and its title in refreshToken,
                    // so the alarm can be traced back to the entry.
                    elapsedTimeViewModel.helper.scheduleAlarm(session);
                }
                pendingAction.reminderTime = ((LocalDateTime) elapsedTimeViewModel.timeData.getValue());
                ItemSaver itemSaver = (ItemSaver) elapsedTimeViewModel.repository;
                ((Realm) itemSaver.dataSource.realm).executeTransaction(new ItemTask(pendingAction, 5, session));
                Log.e("SetTimeViewModel", "updateReminder: create");
            } else {
                // Any existing reminder is first saved through the repository and then its alarm
                // is cancelled. Otherwise the old alarm would still fire.
                if (pendingAction.reminder != null) {
                    ItemSaver itemSaver2 = (ItemSaver) elapsedTimeViewModel.repository;
                    ReminderInfo reminderInfo = pendingAction.reminder;
                    itemSaver2.save(reminderInfo);
                    elapsedTimeViewModel.helper.cancelAlarm(pendingAction.reminder);
                }
                // Stored even when no time is chosen. In that case the entry's reminderTime
                // becomes null.
                pendingAction.reminderTime = ((LocalDateTime) elapsedTimeViewModel.timeData.getValue());
                RealmInitializer dataSource = ((ItemSaver) elapsedTimeViewModel.repository).dataSource;
                Log.e("TimelineItemDao", "update: ");
                ((Realm) dataSource.realm).executeTransaction(new ItemUpdateTask(8, pendingAction));
            }
        }
        // Runs only after every entry has been handled, and before the base class finishes
        // dismissing.
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialogInterface);
    }
}
