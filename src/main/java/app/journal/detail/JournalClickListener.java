/*
 * Handles clicks for TopicDetailFragment's toolbar and selection controls through one listener
 * class, where kind, fixed at construction, picks the action. The branches read the fragment's
 * adapter lists (checked, selected, items) and hand work on to other classes. These include delete
 * confirmations that run JournalDialogClickListener, share and clipboard export through
 * ExportFormatter, document pickers through the fragment's launchers, and dialogs whose results
 * come back through JournalCallback. Kind 0 and any kind above 12 only clear the selection.
 */
package app.journal.detail;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.popup.CalendarHolder;
import app.journal.core.AppServices;
import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.journal.model.SpannedItem;
import app.journal.support.ExportFormatter;
import app.journal.text.TextStyleState;
import app.journal.timeline2.TimelineConsumer;
import app.listadapter.ElementAdapter;
import app.mapping.ModelConverter;
import app.subscription.fragment.SubscriptionFragment;
import app.ui.base.FilterPredicate;
import app.work.ViewFinder;
import calendar.DialogHelper;
import fragment.UpdateTopicRequest;
import lists.PendingListsHolder;
import adapters2.ContentAdapter;
import style.TextStylePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class JournalClickListener implements View.OnClickListener {
    public final int kind;
    public final TopicDetailFragment fragment;

    public JournalClickListener(TopicDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // i6 is the loop index for kind 6's pass over the items; other kinds do not read it.
        int i6 = 0;
        int i7 = this.kind;
        final TopicDetailFragment topicDetailFragment = this.fragment;
        switch (i7) {
            case 0:
                topicDetailFragment.clearSelection();
                return;
            case 1:
                topicDetailFragment.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(topicDetailFragment.requireContext());
                // Confirming runs JournalDialogClickListener kind 0, which acts on the checked
                // file and network items. The negative button gets R.string.no through
                // DialogHelper.
                builder.setMessage("Delete ?").setPositiveButton(R.string.yes, new JournalDialogClickListener(topicDetailFragment, 0));
                DialogHelper.show(21, builder, R.string.no);
                return;
            case 2:
                topicDetailFragment.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                StringBuilder sb = new StringBuilder();
                // The number of checked network items decides the share path. Exactly one is
                // shared as its title plus its file name. Several are joined by ExportFormatter(5)
                // into one text. Files are attached only when there are none.
                List networkItems = (List) androidx.datastore.preferences.protobuf.j_2.i(28,
                        ((List) topicDetailFragment.adapter.checked.getValue()).stream().filter(new FilterPredicate(7)).map(new ModelConverter(25)));
                if (networkItems.size() == 1) {
                    AppServices.getInstance(topicDetailFragment.m()).shareTextWithSubject(((NetworkItem) networkItems.get(0)).title, ((NetworkItem) networkItems.get(0)).fileName);
                    return;
                } else if (networkItems.size() > 1) {
                    networkItems.forEach(new ExportFormatter(5, sb));
                    AppServices.getInstance(topicDetailFragment.m()).shareText(sb.toString());
                    return;
                } else {
                    // sb is always empty in this branch, so the early return below happens exactly
                    // when neither cached nor local file items are checked.
                    ArrayList arrayList2 = new ArrayList();

                    List list = (List) ((List) topicDetailFragment.adapter.checked.getValue()).stream().filter(new FilterPredicate(8)).map(new ModelConverter(26)).collect(Collectors.toList());
                    List list2 = (List) ((List) topicDetailFragment.adapter.checked.getValue()).stream().filter(new FilterPredicate(9)).map(new ModelConverter(27)).collect(Collectors.toList());
                    if (list2.size() == 0 && list.size() == 0 && sb.length() == 0) {
                        return;
                    }
                    if (list2.size() == 0) {
                        intent.setType("image/jpeg");
                    } else {
                        intent.setType("*/*");
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CachedFileItem cachedFileItem = (CachedFileItem) it.next();
                        Context hostContext = topicDetailFragment.requireContext();
                        Context hostContext2 = topicDetailFragment.requireContext();

                        // Each file is copied to cache/extract under its own relative path before
                        // a content URI is made. getUriForFile throws IllegalArgumentException if
                        // that location is outside the paths configured for this provider
                        // authority.
                        File file = new File(new File(hostContext2.getCacheDir(), "extract"), cachedFileItem.path);
                        ViewFinder.copyTo(cachedFileItem.getFile(hostContext2), file);
                        arrayList2.add(FileProvider.getUriForFile(hostContext, "app.zalroto.journal.fileprovider", file));
                    }
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        LocalFileItem localFileItem = (LocalFileItem) it2.next();
                        Context hostContext3 = topicDetailFragment.requireContext();
                        Context hostContext4 = topicDetailFragment.requireContext();

                        File file2 = new File(new File(hostContext4.getCacheDir(), "extract"), localFileItem.path);
                        ViewFinder.copyTo(localFileItem.getFile(hostContext4), file2);
                        arrayList2.add(FileProvider.getUriForFile(hostContext3, "app.zalroto.journal.fileprovider", file2));
                    }

                    // Both loops add to the same URI list, so cached and local files go out
                    // together in one SEND_MULTIPLE intent.
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
                    topicDetailFragment.V(intent);
                    return;
                }
            case 3:
                topicDetailFragment.getClass();
                // The dialog reports its choice through DateSelectListener, so
                // JournalCallback.onSelected runs. The kind 3 given here is never read by that
                // method.
                SubscriptionFragment newInstance = SubscriptionFragment.newInstance();
                newInstance.c0(topicDetailFragment.l(), SubscriptionFragment.class.getName());

                newInstance.dateSelectListener = new JournalCallback(topicDetailFragment, 3);
                return;
            case 4:
                topicDetailFragment.binding.appBar.setExpanded(false);
                // The index is size - 1, so an empty list is not scrolled.
                if (topicDetailFragment.adapter.items.size() > 0) {
                    topicDetailFragment.binding.recyclerView.smoothScrollToPosition(topicDetailFragment.adapter.items.size() - 1);
                }
                return;
            case 5:
                topicDetailFragment.getClass();
                // Nothing opens while the upcoming list has no value. Otherwise each entry is
                // added to the popup by TimelineConsumer kind 1, and every call shares one
                // AtomicInteger.
                Iterable list3 = (List) PendingListsHolder.getInstance().upcoming.getValue();
                if (list3 != null) {
                    CalendarHolder calendarHolder = new CalendarHolder(topicDetailFragment.requireContext(), view);
                    AtomicInteger atomicInteger = new AtomicInteger();

                    list3.forEach(new TimelineConsumer(calendarHolder, atomicInteger, 1));
                    calendarHolder.show();
                    // The click consumer is assigned after show and receives the same list that
                    // filled the popup.
                    calendarHolder.listItemClickConsumer = new UpdateTopicRequest(topicDetailFragment, 16, list3);
                    return;
                }
                return;
            case 6:
                // The selection and the selected resources are cleared before the editable flag
                // flips. Then every index from 0 to size - 1 is passed to the adapter's e.
                topicDetailFragment.clearSelection();
                topicDetailFragment.removeSelectedResources();
                ElementAdapter elementAdapter = topicDetailFragment.adapter;
                elementAdapter.editable = !elementAdapter.editable;
                while (i6 < elementAdapter.items.size()) {
                    elementAdapter.e(i6);
                    i6++;
                }
                // Item dragging is detached from the list while in edit mode
                ItemTouchHelper touchHelper = topicDetailFragment.itemTouchHelper;
                RecyclerView recyclerView = null;

                // In edit mode the filter icon gets a fixed color literal and recyclerView stays
                // null, so attachToRecyclerView(null) detaches the touch helper. Leaving edit mode
                // restores the grey_white_normal color and reattaches the helper to the list.
                if (topicDetailFragment.adapter.editable) {
                    topicDetailFragment.binding.filterIcon.setColorFilter(-65536);
                } else {
                    topicDetailFragment.binding.filterIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(topicDetailFragment.requireContext(), R.color.grey_white_normal));
                    recyclerView = topicDetailFragment.binding.recyclerView;
                }
                touchHelper.attachToRecyclerView(recyclerView);
                ElementAdapter elementAdapter2 = topicDetailFragment.adapter;
                // The checkboxes follow the new editable flag. selected is emptied in place, so
                // its value must be a mutable, non-null list.
                elementAdapter2.checkboxVisible = elementAdapter2.editable;
                ((List) elementAdapter2.selected.getValue()).clear();
                ArrayList<BaseItem> arrayList3 = elementAdapter2.items;
                // indexOf returns the first match, so an item that appears twice is passed with
                // the same index both times.
                for (BaseItem baseItem : arrayList3) {
                    elementAdapter2.e(arrayList3.indexOf(baseItem));
                }
                return;
            case 7:
                topicDetailFragment.getClass();
                // Asks for one image through the system document picker; imageLauncher receives
                // the result.
                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent2.addCategory("android.intent.category.OPENABLE");
                intent2.setType("image/*");
                topicDetailFragment.imageLauncher.launch(intent2);
                return;
            case 8:
                topicDetailFragment.getClass();
                Intent intent3 = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent3.addCategory("android.intent.category.OPENABLE");
                intent3.setType("*/*");
                intent3.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/*", "application/zip", "application/pdf", "audio/*", "video/*"});
                topicDetailFragment.attachLauncher.launch(intent3);
                return;
            case 9:
                StringBuilder sb2 = new StringBuilder();

                ((List) ((List) topicDetailFragment.adapter.selected.getValue()).stream().sorted(new EntryIndexComparator(topicDetailFragment, 0)).collect(Collectors.toList())).forEach(new ExportFormatter(4, sb2));
                AppServices.getInstance(topicDetailFragment.m()).shareText(sb2.toString());
                return;
            case 10:
                StringBuilder sb3 = new StringBuilder();

                // Uses the same ordering as kind 9 but formats with ExportFormatter(6). The text
                // is trimmed and put on the clipboard under the label "label", and then the
                // selection is cleared.
                List list4 = (List) ((List) topicDetailFragment.adapter.selected.getValue()).stream().sorted(new EntryIndexComparator(topicDetailFragment, 1)).collect(Collectors.toList());
                list4.forEach(new ExportFormatter(6, sb3));
                ((ClipboardManager) topicDetailFragment.Q().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", sb3.toString().trim()));
                topicDetailFragment.clearSelection();
                return;
            case 11:
                topicDetailFragment.getClass();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(topicDetailFragment.requireContext());
                // Confirming runs JournalDialogClickListener kind 1, which works on the selected
                // entries rather than the checked items used by kind 1 above.
                builder2.setMessage("Delete ?").setPositiveButton(R.string.yes, new JournalDialogClickListener(topicDetailFragment, 1));
                DialogHelper.show(22, builder2, R.string.no);
                return;
            case 12:
                TextStylePickerDialog textStylePickerDialog;
                // Exactly one selected entry prefills the picker; zero or several open a default
                // dialog. The item's fields are copied under different names (endIndex to
                // colorIndex, isItalic to heading, startIndex to sizeStyle, label to bullet,
                // maxLength to decoration). Any change to either type must keep this mapping in
                // step.
                if (((List) topicDetailFragment.adapter.selected.getValue()).size() == 1) {
                    SpannedItem spannedItem = (SpannedItem) ((List) topicDetailFragment.adapter.selected.getValue()).get(0);
                    TextStyleState textStyleState = new TextStyleState(0);
                    textStyleState.colorIndex = spannedItem.endIndex;
                    textStyleState.heading = spannedItem.isItalic;
                    textStyleState.underline = spannedItem.isUnderlined;
                    textStyleState.sizeStyle = spannedItem.startIndex;
                    textStyleState.bullet = spannedItem.label;
                    textStyleState.decoration = spannedItem.maxLength;

                    textStylePickerDialog = new TextStylePickerDialog(0);
                    textStylePickerDialog.style = new TextStyleState();
                    textStylePickerDialog.bulletAdapter = new ContentAdapter();
                    textStylePickerDialog.bulletOptions = new ArrayList<>();
                    // Only style is replaced by the prefilled state; the bullet adapter and
                    // options set above are kept.
                    textStylePickerDialog.style = textStyleState;
                } else {
                    textStylePickerDialog = new TextStylePickerDialog();
                }
                textStylePickerDialog.c0(topicDetailFragment.l(), TextStylePickerDialog.class.getName());
                // If the dialog calls accept, kind 2 takes accept's default branch, as every kind
                // except 0 does.
                textStylePickerDialog.presenter = new JournalCallback(topicDetailFragment, 2);
                return;
            default:
                topicDetailFragment.clearSelection();
                return;
        }
    }
}
