/*
 * Dispatches clicks from many list rows, dialogs and widgets through one switch on kind, casting
 * target to the type that kind expects. Row cases read the item at the holder's current adapter
 * position. They then either forward it to the adapter's callback, or toggle a selection the
 * adapter holds (a LiveData list, an index or a field) and redraw the rows whose look changed.
 * Other cases start or pause media, open time pickers, copy agenda notes to a date, store theme
 * choices in preferences, clear a search field or mask a password.
 */
package calendar;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import com.google.android.material.datepicker.l_2;

import io.realm.Realm;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.date.DayOfMonthLabel;
import app.date.MonthNameLabel;
import b4.TopicRepository;
import app.journal.main.PinnedJournalAdapter;
import app.journal.main.PinnedJournalViewHolder;
import app.journal.support.AppendAction;
import app.journal.support.AppSettings;
import media.viewer.AudioViewFragment;
import media.viewer.ImageViewDialogFragment;
import media.viewer.VideoViewFragment;
import app.json.ClickHandler;
import app.dialogs.DayPickerDialog;
import app.listadapter.DetailViewHolder;
import app.listadapter.ElementAdapter;
import f6.TimePickerDialog;
import f6.TimePickerFragment;
import f6.TimePickerListener;
import fragment.SwitchTask;
import timepicker.MinuteSelectListener;
import timepicker.SetTimeReminderDialog;
import app.speech.ProgressUpdateTask;
import listeners.DateClickListener;
import app.todo.RecentTodoAdapter;
import app.todo.RecentTodoClickListener;
import app.todo.RecentTodoViewHolder;
import i6.ProductItem;
import calendar2.DateLabel;
import theme.Theme;
import theme.ThemeButton;
import app.share.ui.TopicShareFragment;
import app.ui.date.DateSelectListener;
import presenter.ItemPresenter;
import app.database.TopicItemTransaction;
import app.callback2.Consumer2;
import app.ui.StatisticDialog;
import app.ui.TagStatisticDialogFragment;
import app.attachments.AttachmentViewHolder;
import app.sync2.PreferenceStore;
import app.journal.model.LocalFileItem;
import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.binding.MonthPickerBinding;
import databinding.DialogFragmentThemeStoreBinding;
import p9.PasswordToggle;
import p9.Resettable;
import p9.SearchBar;
import q5.AttachmentAdapter;
import preview.ItemPreview;
import pairs.NamePair;
import adapters2.FileViewHolder;
import adapters2.ListViewHolder;
import adapters2.ContentAdapter;
import themepicker.ThemeRepository;
import themepicker.ThumbnailAdapter;
import themepicker.ThumbnailViewHolder;
import app.search.SearchFragment;
import app.ui.holder.ItemViewHolder;
import listeners.MonthSelectListener;
import app.subscription.fragment.SubscriptionFragment;
import app.subscription.billing.PlanViewHolder;
import app.subscription.billing.ProductAdapter;
import adapters.CalendarViewHolder;
import adapters.MonthAdapter;
import app.journal.timeline.SortKeyExtractor;
import themecolor.ThemeColorAdapter;
import themecolor.ThemeColorDialogFragment;
import themecolor.ThemeColorViewHolder;
import app.calendar2.CalendarAdapter;
import app.calendar2.DateViewHolder;
import app.calendar2.CalendarAdapter;
import app.theme.ThemeStoreDialogFragment;
import app.theme.ThemeStoreDialogFragment;
import app.theme.ThemeStoreDialogFragment;
import listeners.DateClickListener;
import app.journal.timeline2.TimelineCallback;
import app.journal.timeline2.TimelineViewModel;

// One click listener shared by many views; the kind selects what the click does on the target.
public final  class SwitchClickListener implements android.view.View.OnClickListener {
    /**
     * This is fixed at construction, and each value expects exactly one target type. For example,
     * 0 expects a SolarDateViewHolder, 1 a calendar MonthViewHolder, 9 an AudioViewFragment, and
     * any value above 28 a CalendarViewHolder.
     */
    public final int kind;
    /**
     * The target is cast afresh on every click. A kind paired with the wrong target type therefore
     * fails with ClassCastException only when the view is tapped.
     */
    public final java.lang.Object target;
    public SwitchClickListener(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final void onClick(android.view.View view) {
        // Row counter used only by kind 17 to redraw every plan row.
        int i = 0;
        switch (this.kind) {
            case 0: {
                SolarDateViewHolder viewHolder = ((SolarDateViewHolder) target);
                // Positions at or below zero are ignored. RecyclerView reports -1 for a holder
                // that is not bound, and row 0 never raises a date click here.
                if (viewHolder.getAdapterPosition() > 0) {
                    DateListAdapter adapter = viewHolder.adapter;
                    DateLabel item = (DateLabel) adapter.items.get(viewHolder.getAdapterPosition());
                    if ((DateClickListener) adapter.dateClickListener != null) {
                        // The adapter's selection is not changed here. The listener gets the
                        // wanted new state, true when the date is not yet in selected, and decides
                        // what to do with it.
                        boolean select = !((List) adapter.selected).contains(item);
                        DateClickListener dateClickListener = (DateClickListener) adapter.dateClickListener;
                        LocalDate date = item.date;
                        dateClickListener.onDateClick(date, select);
                    }
                }
                return;
            }
            case 1: {
                MonthViewHolder viewHolder = ((MonthViewHolder) target);
                DateListAdapter adapter = viewHolder.adapter;
                Consumer2 callback = (Consumer2) adapter.itemCallback;
                if (callback != null) {
                    // There is no position check here, unlike the date cells, so the item at the
                    // holder's position, row 0 included, is passed on as is.
                    callback.accept((DateLabel) adapter.items.get(viewHolder.getAdapterPosition()));
                }
                return;
            }
            case 2: {
                LunarDateViewHolder viewHolder = ((LunarDateViewHolder) target);
                // Same flow as kind 0, for lunar date cells: row 0 and unbound holders are
                // skipped, and the listener is told whether the date should become selected.
                if (viewHolder.getAdapterPosition() > 0) {
                    DateListAdapter adapter = viewHolder.adapter;
                    DateLabel item = (DateLabel) adapter.items.get(viewHolder.getAdapterPosition());
                    if ((DateClickListener) adapter.dateClickListener != null) {
                        boolean select = !((List) adapter.selected).contains(item);
                        DateClickListener dateClickListener = (DateClickListener) adapter.dateClickListener;
                        LocalDate date = item.date;
                        dateClickListener.onDateClick(date, select);
                    }
                }
                return;
            }
            case 3: {
                FileViewHolder viewHolder = ((FileViewHolder) target);
                ContentAdapter adapter = viewHolder.adapter;
                File file = (File) adapter.items.get(viewHolder.getAdapterPosition());
                // The current selection is copied, so the LiveData value is not edited in place
                // and the adapter receives a fresh list.
                LinkedList list = new LinkedList<>((Collection) ((MutableLiveData) adapter.selection).getValue());
                boolean contains = list.contains(file);
                // Single selection: tapping the selected file clears it
                list.clear();
                // Example: with selection [a], tapping b gives [b]; tapping b again gives [].
                if (!contains) {
                    list.add(file);
                }
                adapter.setSelectedItems(list);
                return;
            }
            case 4: {
                ListViewHolder viewHolder = ((ListViewHolder) target);
                DateListAdapter adapter = viewHolder.adapter;
                File file = (File) adapter.items.get(viewHolder.getAdapterPosition());
                // Same single-selection toggle as kind 3, over a DateListAdapter holding files.
                // The new list holds the tapped file, or is empty if that file was already
                // selected, and it is passed to updateSelection.
                LinkedList list = new LinkedList<>((Collection) ((MutableLiveData) adapter.selected).getValue());
                boolean contains = list.contains(file);
                list.clear();
                if (!contains) {
                    list.add(file);
                }
                adapter.updateSelection(list);
                return;
            }
            case 5: {
                ThumbnailViewHolder viewHolder = ((ThumbnailViewHolder) target);
                int position = viewHolder.getAdapterPosition();
                ThumbnailAdapter adapter = viewHolder.adapter;
                // query holds the selected thumbnail's string and selectedIndex holds its row, so
                // the two are changed together.
                String item = (String) adapter.getItem(position);
                MutableLiveData query = adapter.query;
                // Example: with selectedIndex 2, tapping row 5 sets query to item 5, redraws row 2
                // as unselected, sets selectedIndex to 5 and redraws row 5. Tapping row 5 again
                // sets query to null, redraws row 5 and resets selectedIndex to -1.
                if (!item.equals(query.getValue())) {
                    query.setValue((String) adapter.getItem(viewHolder.getAdapterPosition()));
                    adapter.notifyItemChanged(adapter.selectedIndex);
                    adapter.selectedIndex = viewHolder.getAdapterPosition();
                    adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                } else {
                    query.setValue(null);
                    adapter.notifyItemChanged(adapter.selectedIndex);
                    adapter.selectedIndex = -1;
                }
                return;
            }
            case 6: {
                DateViewHolder viewHolder = ((DateViewHolder) target);
                // Same flow as kind 0, for the other calendar's day cells, with the selected state
                // read from monthItems.
                if (viewHolder.getAdapterPosition() > 0) {
                    CalendarAdapter adapter = viewHolder.adapter;
                    DayOfMonthLabel day = (DayOfMonthLabel) adapter.items.get(viewHolder.getAdapterPosition());
                    if (adapter.listener != null) {
                        boolean select = !adapter.monthItems.contains(day);
                        DateClickListener listener = adapter.listener;
                        LocalDate date = day.date;
                        listener.onDateClick(date, select);
                    }
                }
                return;
            }
            case 7: {
                app.calendar2.MonthViewHolder viewHolder = ((app.calendar2.MonthViewHolder) target);
                CalendarAdapter adapter = viewHolder.adapter;
                MonthNameLabel label = (MonthNameLabel) adapter.items.get(viewHolder.getAdapterPosition());
                // A month label tap is forwarded unchanged; with no callback set, the tap does
                // nothing.
                Consumer2 callback = adapter.themeProvider;
                if (callback != null) {
                    callback.accept(label);
                }
                return;
            }
            case 8: {
                PinnedJournalViewHolder viewHolder = ((PinnedJournalViewHolder) target);
                PinnedJournalAdapter adapter = viewHolder.adapter;
                Consumer2 listener = adapter.listener;
                // Forwards the pinned journal at the tapped row; without a listener the tap does
                // nothing.
                if (listener != null) {
                    listener.accept(adapter.items.get(viewHolder.getAdapterPosition()));
                }
                return;
            }
            case 9: {
                AudioViewFragment fragment = ((AudioViewFragment) target);
                // A playing video is paused and the button shows play. Otherwise playback starts,
                // the button shows pause, and a ProgressUpdateTask runs on the parent dialog's
                // shared timer every 50 ms, starting at once.
                if (((VideoView) fragment.binding.videoView).isPlaying()) {
                    ((VideoView) fragment.binding.videoView).pause();
                    ((ImageButton) fragment.binding.playButton).setImageResource(R.drawable.ic_play);
                    ((ImageViewDialogFragment) fragment.getParentFragment()).timer.purge();
                } else {
                    ((VideoView) fragment.binding.videoView).start();
                    ((ImageButton) fragment.binding.playButton).setImageResource(R.drawable.ic_pause);
                    ProgressUpdateTask task = new ProgressUpdateTask(1, fragment);
                    ((ImageViewDialogFragment) fragment.getParentFragment()).timer.schedule(task, 0L, 50L);
                }
                return;
            }
            case 10: {
                VideoViewFragment fragment = ((VideoViewFragment) target);
                // Same play and pause toggle as kind 9. Here the video and button sit in the
                // binding fields named list and content, and the progress task is built with kind
                // 2.
                if (((VideoView) fragment.binding.list).isPlaying()) {
                    ((VideoView) fragment.binding.list).pause();
                    ((ImageButton) fragment.binding.content).setImageResource(R.drawable.ic_play);
                    ((ImageViewDialogFragment) fragment.getParentFragment()).timer.purge();
                } else {
                    ((VideoView) fragment.binding.list).start();
                    ((ImageButton) fragment.binding.content).setImageResource(R.drawable.ic_pause);
                    ProgressUpdateTask task = new ProgressUpdateTask(2, fragment);
                    ((ImageViewDialogFragment) fragment.getParentFragment()).timer.schedule(task, 0L, 50L);
                }
                return;
            }
            case 11: {
                DayPickerDialog pickerDialog = ((DayPickerDialog) target);
                // Without a host nothing is copied or cleared, yet the dialog is still dismissed
                // below.
                TimelineCallback host = pickerDialog.host;
                if (host != null) {
                    LocalDate date = pickerDialog.selectedDate;
                    boolean checked = ((MonthPickerBinding) pickerDialog.binding).checkBox.isChecked();
                    TimelineFragment fragment = host.timelineFragment;
                    if (date != null) {
                        TimelineViewModel timelineViewModel = fragment.timelineViewModel;
                        List list = fragment.getSortedAgendaItems();
                        // The list is ordered by the key from SortKeyExtractor(2) before
                        // SwitchTask receives it. The async Realm transaction is skipped for an
                        // empty list, but the toast is still shown.
                        list.sort(Comparator.comparingInt(new SortKeyExtractor(2)));
                        Realm store = timelineViewModel.realm;
                        if (list.size() != 0) {
                            store.executeTransactionAsync(new SwitchTask(list, 8, date));
                        }
                        // Duration 0 is Toast.LENGTH_SHORT. The date is printed as a two-digit day
                        // and month and a four-digit year.
                        Toast.makeText(fragment.requireContext(),
                                "Copied notes to "
                                + date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)), 0).show();
                    }
                    // When the checkbox is ticked, AppendAction appends each agenda item onto the
                    // saved AUTO_COPY_ITEMS string, starting from its current value, and the
                    // result is stored back under the same key.
                    if (checked) {
                        AppSettings.getInstance();
                        Context context = fragment.requireContext();
                        // The list is fetched again rather than reusing the sorted one above, so
                        // this pass sees it as getSortedAgendaItems returns it.
                        Iterable items = fragment.getSortedAgendaItems();
                        new PreferenceStore(context);
                        String saved = PreferenceStore.getString("AUTO_COPY_ITEMS", "");
                        StringBuilder builder = new StringBuilder(saved);
                        items.forEach(new AppendAction(saved, 0, builder));
                        new PreferenceStore(context);
                        PreferenceStore.putString("AUTO_COPY_ITEMS", builder.toString());
                    }
                    // This runs whether or not a date was picked, so every confirm with a host
                    // clears the agenda.
                    fragment.clearAgendaItems();
                }
                pickerDialog.dismiss();
                return;
            }
            case 12: {
                RecentTodoViewHolder viewHolder = ((RecentTodoViewHolder) target);
                RecentTodoAdapter adapter = viewHolder.adapter;
                RecentTodoClickListener listener = adapter.listener;
                ItemPreview topic = (ItemPreview) adapter.getItem(viewHolder.getAdapterPosition());
                ClickHandler callback = (ClickHandler) listener;
                // The adapter's listener must be a ClickHandler, and its own kind picks who gets
                // the tapped preview. Kind 19 dismisses a search screen, kind 20 passes the
                // preview to a subscription screen's date listener, and any other kind shares into
                // the topic.
                int callbackKind = callback.kind;
                Object callbackTarget = callback.target;
                switch (callbackKind) {
                    case 19: {
                        SearchFragment dialog = (SearchFragment) callbackTarget;
                        dialog.dismiss();
                        break;
                    }
                    case 20: {
                        SubscriptionFragment dialog = (SubscriptionFragment) callbackTarget;
                        DateSelectListener topicListener = dialog.dateSelectListener;
                        if (topicListener != null) {
                            topicListener.onSelected(topic);
                        }
                        dialog.dismiss();
                        break;
                    }
                    default: {
                        TopicShareFragment dialog = (TopicShareFragment) callbackTarget;
                        ItemPresenter viewModel = dialog.viewModel;
                        // Shared text, shared URI and link are each applied on their own. A share
                        // that carries several of them adds each one to the topic named by the
                        // preview's title.
                        String entry = viewModel.sharedText;
                        if (entry != null) {
                            String topicId = topic.title;
                            TopicRepository repository = viewModel.repository;
                            TopicItemTransaction task = new TopicItemTransaction(3, topicId, Collections.singletonList(entry));
                            repository.transactionRunner.runAsync(task);
                        }
                        ItemPresenter uriViewModel = dialog.viewModel;
                        Uri uri = uriViewModel.shareUri;
                        if (uri != null) {
                            String topicId = topic.title;
                            uriViewModel.repository.attachUri(uri, topicId);
                        }
                        ItemPresenter pathViewModel = dialog.viewModel;
                        String path = pathViewModel.linkUrl;
                        if (path != null) {
                            String topicId = topic.title;
                            TopicRepository repository = pathViewModel.repository;
                            List list = Collections.singletonList(path);
                            repository.transactionRunner.runAsync(new TopicItemTransaction(3, topicId, list));
                        }
                        dialog.dismiss();
                        break;
                    }
                }
                return;
            }
            case 13: {
                StatisticDialog statisticDialog = ((StatisticDialog) target);
                // Opens the tag statistics dialog on the parent fragment manager, tagged with its
                // class name.
                new TagStatisticDialogFragment().show(statisticDialog.getParentFragmentManager(), TagStatisticDialogFragment.class.getName());
                return;
            }
            case 14: {
                AttachmentViewHolder viewHolder = ((AttachmentViewHolder) target);
                ContentAdapter adapter = viewHolder.adapter;
                LocalFileItem attachment = (LocalFileItem) adapter.items.get(viewHolder.getAdapterPosition());
                // Membership is toggled in the LiveData's list in place. The same list is then set
                // back so observers are notified, and only the tapped row is redrawn.
                if (!((List) ((MutableLiveData) adapter.selection).getValue()).contains(attachment)) {
                    ((List) ((MutableLiveData) adapter.selection).getValue()).add(attachment);
                } else {
                    ((List) ((MutableLiveData) adapter.selection).getValue()).remove(attachment);
                }
                MutableLiveData selection = (MutableLiveData) adapter.selection;
                selection.setValue((List) selection.getValue());
                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                return;
            }
            case 15: {
                q5.AttachmentViewHolder viewHolder = ((q5.AttachmentViewHolder) target);
                AttachmentAdapter adapter = viewHolder.adapter;
                // Same in-place toggle as kind 14, over the adapter's pending items and its
                // selectedItems LiveData.
                CachedFileItem entry = (CachedFileItem) adapter.pendingItems.get(viewHolder.getAdapterPosition());
                MutableLiveData checked = adapter.selectedItems;
                if (!((List) checked.getValue()).contains(entry)) {
                    ((List) checked.getValue()).add(entry);
                } else {
                    ((List) checked.getValue()).remove(entry);
                }
                checked.setValue((List) checked.getValue());
                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                return;
            }
            case 16: {
                ItemViewHolder viewHolder = ((ItemViewHolder) target);
                ContentAdapter adapter = viewHolder.presenter;
                NamePair pair = (NamePair) adapter.items.get(viewHolder.getAdapterPosition());
                // The old row's index is read before selection changes, so both the tapped row and
                // the previously selected row can be redrawn.
                int indexOf = adapter.items.indexOf((NamePair) adapter.selection);
                // Tapping the selected pair clears the selection; tapping any other pair replaces
                // it.
                adapter.selection = !pair.equals((NamePair) adapter.selection) ? pair : null;
                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                adapter.notifyItemChanged(indexOf);
                Consumer2 callback = (Consumer2) adapter.callback;
                if (callback != null) {
                    NamePair selection = (NamePair) adapter.selection;
                    // A cleared selection is reported as NamePair(" ", "") rather than null, so
                    // the callback always gets a value.
                    callback.accept(selection == null ? new NamePair(" ", "") : selection);
                }
                return;
            }
            case 17: {
                PlanViewHolder viewHolder = ((PlanViewHolder) target);
                int position = viewHolder.getAdapterPosition();
                ProductAdapter adapter = viewHolder.adapter;
                String productId = ((ProductItem) adapter.getItem(position)).productId;
                androidx.lifecycle.e0_2 selectedPlan = adapter.selectedPlan;
                // Tapping the selected plan clears selectedPlan; tapping any other plan selects
                // its productId.
                if (productId.equals(selectedPlan.getValue())) {
                    selectedPlan.setValue(null);
                } else {
                    selectedPlan.setValue(((ProductItem) adapter.getItem(viewHolder.getAdapterPosition())).productId);
                }
                // Every row is redrawn, since the old selected row's index is not kept.
                for (; i < adapter.getCurrentList().size(); i++) {
                    adapter.notifyItemChanged(i);
                }
                return;
            }
            case 18: {
                ThemeColorDialogFragment dialog = ((ThemeColorDialogFragment) target);
                // Index 0 saves nothing. Any other index is stored under THEME_PARAMS and the
                // theme is applied to the context at once.
                if (dialog.selectedIndex != 0) {
                    AppSettings.getInstance();
                    Context context = dialog.requireContext();
                    int selectedIndex = dialog.selectedIndex;
                    new PreferenceStore(context);
                    PreferenceStore.putInt(selectedIndex, "THEME_PARAMS");
                    AppSettings.getInstance();
                    Context context1 = dialog.requireContext();
                    AppSettings.applyTheme(context1);
                }
                TimelineCallback host = dialog.colorHolder;
                if (host != null) {
                    // Whatever was picked, the host calendar switches to tab 2 before the dialog
                    // closes.
                    host.timelineFragment.calendarViewModel.selectTab(2);
                }
                dialog.dismiss();
                return;
            }
            case 19: {
                ThemeColorViewHolder viewHolder = ((ThemeColorViewHolder) target);
                ThemeColorAdapter adapter = viewHolder.adapter;
                // The previous index is kept so that its row can be redrawn as unselected once
                // selectedColor moves to the tapped row.
                int previous = adapter.selectedColor;
                adapter.selectedColor = viewHolder.getAdapterPosition();
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                Consumer2 clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.accept((Integer) adapter.getItem(viewHolder.getAdapterPosition()));
                }
                return;
            }
            case 20: {
                app.theme.ThemeColorViewHolder viewHolder = ((app.theme.ThemeColorViewHolder) target);
                app.theme.ThemeColorAdapter adapter = viewHolder.adapter;
                // The index of the previously selected ThemeButton is taken from the current list
                // before it is replaced, so that row is redrawn too.
                int indexOf = adapter.getCurrentList().indexOf(adapter.selectedTheme);
                adapter.selectedTheme = (ThemeButton) adapter.getItem(viewHolder.getAdapterPosition());
                adapter.notifyItemChanged(indexOf);
                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                Consumer2 themeManager = adapter.themeManager;
                if (themeManager != null) {
                    themeManager.accept((ThemeButton) adapter.getItem(viewHolder.getAdapterPosition()));
                }
                return;
            }
            case 21: {
                ThemeStoreDialogFragment dialog = ((ThemeStoreDialogFragment) target);
                // Without a themeViewModel the tap does nothing, and the dialog is not dismissed
                // either.
                if (dialog.themeViewModel != null) {
                    int currentItem = dialog.binding.calendarPager.getCurrentItem();
                    // The theme used is the one on the pager's current page. Its name, its default
                    // button's fill and text colors, and its accent color are saved under four
                    // preference keys before the view model is told.
                    Theme theme = (Theme) dialog.themeList.get(currentItem);
                    ThemeRepository themeStore = dialog.themeStore;
                    AppSettings.getInstance();
                    String themeId = theme.name;
                    new PreferenceStore(themeStore.context);
                    PreferenceStore.putString("SAVE_THEME_ID", themeId);
                    ThemeButton defaultButton = theme.defaultButton;
                    AppSettings.getInstance();
                    Context context = dialog.requireContext();
                    int primaryColor = defaultButton.fillColor;
                    new PreferenceStore(context);
                    PreferenceStore.putInt(primaryColor, "CALENDAR_PRIMARY_COLOR");
                    AppSettings.getInstance();
                    Context context1 = dialog.requireContext();
                    new PreferenceStore(context1);
                    PreferenceStore.putInt(defaultButton.textColor, "TODAY_COLOR");
                    AppSettings.getInstance();
                    Context context2 = dialog.requireContext();
                    int standardColor = theme.accentColor;
                    new PreferenceStore(context2);
                    PreferenceStore.putInt(standardColor, "STANDARD_COLOR");
                    dialog.themeViewModel.onSelected(theme);
                    dialog.dismiss();
                }
                return;
            }
            case 22: {
                DetailViewHolder viewHolder = ((DetailViewHolder) target);
                ElementAdapter adapter = viewHolder.adapter;
                BaseItem element = (BaseItem) adapter.items.get(viewHolder.getAdapterPosition());
                MutableLiveData checked = adapter.checked;
                if (!((List) checked.getValue()).contains(element)) {
                    ((List) checked.getValue()).add(element);
                } else {
                    ((List) checked.getValue()).remove(element);
                }
                checked.setValue((List) checked.getValue());
                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                return;
            }
            case 23: {
                TimePickerFragment pickerFragment = ((TimePickerFragment) target);
                LocalTime time = pickerFragment.time;
                TimePickerDialog pickerDialog = new TimePickerDialog(time);
                pickerDialog.show(pickerFragment.getParentFragmentManager(), TimePickerDialog.class.getSimpleName());
                // The listener is assigned just after show(). show() only commits the fragment
                // transaction, so the listener is set before the dialog can deliver a time.
                pickerDialog.listener = new TimePickerListener(pickerFragment);
                return;
            }
            case 24: {
                SetTimeReminderDialog reminderDialog = ((SetTimeReminderDialog) target);
                // Uses timeData when it has a value and statusData otherwise. The time of day of
                // that date-time seeds the picker.
                LocalTime time = ((LocalDateTime) (reminderDialog.viewModel.timeData.getValue() != null
                        ? reminderDialog.viewModel.timeData
                        : reminderDialog.viewModel.statusData).getValue()).toLocalTime();
                TimePickerFragment timePickerFragment = new TimePickerFragment(0);
                // The picker starts with empty hour and minute lists and the current second, then
                // its time is replaced by the reminder's time before it is shown.
                timePickerFragment.time = LocalTime.now().withNano(0);
                timePickerFragment.hourItems = new ArrayList<>();
                timePickerFragment.minuteItems = new ArrayList<>();
                timePickerFragment.time = time;
                timePickerFragment.show(reminderDialog.getParentFragmentManager(), TimePickerFragment.class.getName());
                timePickerFragment.listener = new MinuteSelectListener(reminderDialog);
                return;
            }
            case 25: {
                l_2 datePicker = ((l_2) target);
                datePicker.d0();
                throw null;
            }
            case 26: {
                SearchBar searchBar = ((SearchBar) target);
                EditText editText = searchBar.editText;
                // Without an edit text the tap does nothing. A null text is left alone, but the
                // icons are still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchBar.refreshIconState();
                }
                return;
            }
            // Works for any target that implements Resettable.
            case 27:
                ((Resettable) target).reset();
                return;
            case 28: {
                PasswordToggle passwordToggle = ((PasswordToggle) target);
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The cursor position is read before the transformation is switched and
                    // restored after it, so the cursor stays in place. A value of -1, meaning no
                    // selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = passwordToggle.textView;
                    // Toggle between plain and masked password text
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.textView.setTransformationMethod(null);
                    } else {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // The icons are refreshed after the switch so they match the new masked or
                    // plain state.
                    passwordToggle.refreshIconState();
                }
                return;
            }
            default: {
                CalendarViewHolder viewHolder = ((CalendarViewHolder) target);
                MonthAdapter adapter = viewHolder.adapter;
                // This case uses the layout position, not the adapter position as the other cases
                // do.
                YearMonth month = (YearMonth) adapter.months.get(viewHolder.getLayoutPosition());
                // Tapping the current month selects the present month with false; tapping any
                // other month selects that month with true.
                if (month.equals(adapter.currentMonth)) {
                    MonthSelectListener listener = adapter.monthSelectListener;
                    if (listener != null) {
                        listener.selectMonth(YearMonth.now(), false);
                    }
                } else {
                    MonthSelectListener listener = adapter.monthSelectListener;
                    if (listener != null) {
                        listener.selectMonth(month, true);
                    }
                }
                return;
            }
        }
    }
}
