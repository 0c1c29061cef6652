/*
 * Handles view clicks on the timeline screen by the action number fixed at construction.
 * Navigation and sort actions set the fragment's pendingRefresh flag and then ask
 * TimelineViewModel to load dates. Other actions open dialogs and hand them a TimelineCallback or
 * similar object, whose own action number picks the response. The selection actions read the
 * agenda adapter's selected items, act on them and clear the selection. Several actions share
 * behavior: 1 and 6 both step back, 4 and 13 both step forward, and 5, 11 and 12 all load today.
 */
package app.journal.timeline2;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import picker.ActionConsumer;
import timepicker.SetTimeReminderDialog;
import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.dialogs.DayPickerDialog;
import app.dialogs.YearCalendarDialog;
import tag.JournalTagDialog;
import tag.ShareExportTask;
import style.StylePickerDialog;
import settings.AppSettingFragment;
import settings.TemplateScreen;
import themepicker.DialogClickListener;
import app.ui.ManagementDialogFragment;
import app.pending.PendingAction;
import app.journal.support.ExportFormatter;
import overlay.ProgressOverlay;
import lists.PendingListsHolder;
import app.timeline.ElapsedTimeViewModel;
import app.subscription.billing.TypedWrapper;
import themecolor.ThemeColorDialogFragment;
import f6.TimePickerDialog;
import f6.TimePickerDialog;
import calendar.DialogHelper;

import io.realm.Sort;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimelineClickListener implements View.OnClickListener {

    public final int action;
    public final TimelineFragment fragment;

    public TimelineClickListener(TimelineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int i2 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                ThemeColorDialogFragment fragmentDialog = new ThemeColorDialogFragment();
                fragmentDialog.show(fragment.l(), ThemeColorDialogFragment.class.getName());
                fragmentDialog.colorHolder = new TimelineCallback(fragment, 5);
                return;
            case 1:
                // pendingRefresh is raised before every navigation or sort load below, ahead of
                // the view model call.
                fragment.pendingRefresh = true;
                fragment.timelineViewModel.showPrevious();
                return;
            case 2:
                fragment.pendingRefresh = true;
                TimelineViewModel viewModel1 = fragment.timelineViewModel;
                Sort ascending = Sort.ASCENDING;
                viewModel1.sortOrder.setValue(ascending);
                // Reloads the dates already held in entries under the new sort order.
                viewModel1.loadDates((List) viewModel1.entries.getValue());
                return;
            case 3:
                fragment.pendingRefresh = true;
                TimelineViewModel viewModel = fragment.timelineViewModel;
                Sort descending = Sort.DESCENDING;
                viewModel.sortOrder.setValue(descending);
                viewModel.loadDates((List) viewModel.entries.getValue());
                return;
            case 4:
                fragment.pendingRefresh = true;
                fragment.timelineViewModel.showNext();
                return;
            case 5:
                fragment.pendingRefresh = true;
                TimelineViewModel vm = fragment.timelineViewModel;
                vm.loadDates(Collections.singletonList(LocalDate.now()));
                return;
            case 6:
                fragment.pendingRefresh = true;
                fragment.timelineViewModel.showPrevious();
                return;
            case 7:
                // Flips between tab 1 and tab 2: tab 1 goes to 2, and every other tab goes to 1.
                if (((Integer) fragment.calendarViewModel.selectedTab.getValue()).intValue() != 1) {
                    fragment.calendarViewModel.setSelectedTab(1);
                } else {
                    fragment.calendarViewModel.setSelectedTab(2);
                }
                return;
            case 8:
                int i1 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                ManagementDialogFragment fragmentDialog1 = new ManagementDialogFragment();
                fragmentDialog1.c0(fragment.l(), ManagementDialogFragment.class.getSimpleName());
                return;
            case 9:
                int i8 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                AppSettingFragment fragment1 = new AppSettingFragment();
                fragment1.show(fragment.l(), AppSettingFragment.class.getSimpleName());
                fragment1.dateSelectListener = new TimelineCallback(fragment, 9);
                fragment1.dismissListener = new TimelineCallback(fragment, 10);
                return;
            case 10:
                int i9 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                YearCalendarDialog fragment2 = new YearCalendarDialog();
                fragment2.c0(fragment.l(), YearCalendarDialog.class.getName());
                fragment2.host = new TimelineCallback(fragment, 17);
                return;
            case 11:
                fragment.pendingRefresh = true;
                TimelineViewModel vm5 = fragment.timelineViewModel;
                vm5.loadDates(Collections.singletonList(LocalDate.now()));
                return;
            case 12:
                fragment.pendingRefresh = true;
                fragment.timelineViewModel.loadDates(Collections.singletonList(LocalDate.now()));
                return;
            case 13:
                fragment.pendingRefresh = true;
                fragment.timelineViewModel.showNext();
                return;
            case 14:
                int i13 = TimelineFragment.DEFAULT_OFFSET;
                fragment.clearAgendaItems();
                return;
            case 15:
                int i14 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                StylePickerDialog fragment3 = new StylePickerDialog();
                fragment3.c0(fragment.l(), StylePickerDialog.class.getName());
                fragment3.styleViewModel = new TypedWrapper(1, fragment);
                return;
            case 16:
                int i15 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                Context context = fragment.R();
                // Asks for delete confirmation. Only the positive button carries a handler
                // (DialogClickListener with code 8), and the no label is passed separately to
                // DialogHelper.
                DialogHelper.showDialog(20, new AlertDialog.Builder(context)
                        .setMessage(R.string.delete_)
                        .setPositiveButton(R.string.yes, new DialogClickListener(8, fragment)), R.string.no);
                return;
            case 17:
                int i16 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                List list = (List) fragment.agendaAdapter.selectedItemsData.getValue();
                // A null selection fails here with NullPointerException. An empty one copies to an
                // empty list and shares nothing.
                Objects.requireNonNull(list);
                // Copies the selection so the background task works on a snapshot that later
                // selection changes do not alter.
                ArrayList arr = new ArrayList<>((Collection) list);
                if (arr.size() != 0) {
                    new ShareExportTask(1, fragment).execute(new List[]{arr});
                }
                return;
            case 18:
                int i17 = TimelineFragment.DEFAULT_OFFSET;
                // Nothing happens while requestReminderPermissions reports true.
                if (fragment.requestReminderPermissions()) {
                    return;
                }
                List rowBaseList = fragment.getSortedAgendaItems();
                ArrayList<LocalDateTime> objects = new ArrayList<>();
                // Collects the distinct times of the selected rows, to the second. Each row is
                // cast to PendingAction.
                for (PendingAction obj : (List<PendingAction>) rowBaseList) {
                    LocalDateTime time = obj.dateTime.withNano(0);
                    if (!objects.contains(time)) {
                        objects.add(time);
                    }
                }
                // The reminder dialog opens only when all selected rows share one time. Rows at
                // 10:00:00.2 and 10:00:00.7 count as one, while rows at 10:00 and 11:00, or an
                // empty selection, show the toast.
                if (objects.size() == 1) {
                    // Uses the same view model setup as TimelineCallback action 6, except that
                    // entries get every selected row and the first row supplies the times and the
                    // reminder.
                    ElapsedTimeViewModel vm1 = fragment.journalViewModel;
                    LocalDate date = objects.get(0).toLocalDate();
                    vm1.pendingData.setValue(date);
                    vm1.statusData.setValue(date.atStartOfDay());
                    fragment.journalViewModel.entries.clear();
                    fragment.journalViewModel.entries.addAll(rowBaseList);
                    ElapsedTimeViewModel vm2 = fragment.journalViewModel;
                    LocalDateTime time = ((PendingAction) rowBaseList.get(0)).dateTime;
                    vm2.statusData.setValue(time);
                    ElapsedTimeViewModel vm3 = fragment.journalViewModel;
                    LocalDateTime time1 = ((PendingAction) rowBaseList.get(0)).reminderTime;
                    vm3.timeData.setValue(time1);
                    fragment.journalViewModel.updateElapsed(((PendingAction) rowBaseList.get(0)).reminder);
                    SetTimeReminderDialog dialog = new SetTimeReminderDialog();
                    dialog.c0(fragment.l(), dialog.Q);
                    // On dismiss, action 4 clears the agenda selection.
                    dialog.dismissListener = new TimelineCallback(fragment, 4);
                    return;
                } else {
                    Toast.makeText(fragment.R(), "Wrong selection", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 19:
                int i18 = TimelineFragment.DEFAULT_OFFSET;
                // Runs ActionConsumer with code 3 on each selected row, then clears the selection.
                fragment.getSortedAgendaItems().forEach(new ActionConsumer(3));
                fragment.clearAgendaItems();
                return;
            case 20:
                Iterable rows = fragment.getSortedAgendaItems();
                ProgressOverlay overlay = fragment.progressOverlay;
                overlay.getClass();
                StringBuilder stringBuilder = new StringBuilder();
                // ExportFormatter appends each row's text to one builder. The result is trimmed
                // before it goes to the clipboard, and the selection is cleared afterwards.
                rows.forEach(new ExportFormatter(3, stringBuilder));
                ClipboardManager manager = (ClipboardManager) overlay.context.getSystemService(Context.CLIPBOARD_SERVICE);
                String s = stringBuilder.toString();
                ClipData p = ClipData.newPlainText("label", s.trim());
                manager.setPrimaryClip(p);
                Toast.makeText(overlay.context, "Text copied", Toast.LENGTH_SHORT).show();
                fragment.clearAgendaItems();
                return;
            case 21:
                int i22 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                DayPickerDialog fragment18 = new DayPickerDialog();
                fragment18.c0(fragment.l(), DayPickerDialog.class.getName());
                fragment18.host = new TimelineCallback(fragment, 11);
                return;
            case 22:
                int i23 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                // The time picker starts at the current time. TimelineCallback handles a LocalTime
                // in the onSelected default branch, which action 15 reaches.
                LocalTime obj = LocalTime.now();
                TimePickerDialog fragment19 = new TimePickerDialog(obj);
                fragment19.show(fragment.l(), TimePickerDialog.class.getName());
                fragment19.listener = new TimelineCallback(fragment, 15);
                return;
            case 23:
                // Opens the journal picker only when at least one item is selected. Action 8 in
                // TimelineCallback is the branch that confirms moving rows to the chosen tag.
                if (((List) fragment.agendaAdapter.selectedItemsData.getValue()).size() > 0) {
                    JournalTagDialog tagDialog = new JournalTagDialog();
                    tagDialog.show(fragment.l(), JournalTagDialog.class.getName());
                    tagDialog.tagSelectedListener = new TimelineCallback(fragment, 8);
                }
                return;
            case 24:
                int i24 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                // A null items list opens no menu.
                Iterable manipulator = (List) PendingListsHolder.getInstance().items.getValue();
                if (manipulator != null) {
                    Context context1 = fragment.R();
                    androidx.appcompat.widget.PopupMenu holder = new androidx.appcompat.widget.PopupMenu(context1, v);
                    AtomicInteger aInteger = new AtomicInteger();
                    // Adds one menu item per PendingAction in list order, with order values
                    // counted from 0 through the shared AtomicInteger. Every item gets group 1 and
                    // id 1.
                    manipulator.forEach(new TimelineConsumer(holder, aInteger, 0));
                    holder.show();
                    // The click handler gets the same list with code 12. It is set after show,
                    // which is still before any user tap can land.
                    holder.setOnMenuItemClickListener(new g1.f_2(fragment, 12, manipulator));
                }
                return;
            default:
                int i25 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                // Every action number not handled above opens the template screen.
                new TemplateScreen().c0(fragment.l(), TemplateScreen.class.getSimpleName());
                return;
        }
    }
}
