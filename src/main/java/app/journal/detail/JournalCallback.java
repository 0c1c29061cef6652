/*
 * Handles results that come back to TopicDetailFragment, acting on the fragment's adapter state
 * and its Realm helper. onSelected is reached through DateSelectListener and files the checked
 * items into the chosen note; it ignores kind. accept is reached as a Consumer2 and branches on
 * kind. Kind 0 opens a speech dialog for the given item. Any other kind rebuilds the adapter list
 * from the filtered items that share the given item's level.
 */
package app.journal.detail;

import android.os.Bundle;
import android.widget.Toast;

import app.zalroto.journal.R;

import app.callback2.Consumer2;
import app.database.TopicItemTransaction;
import app.journal.model.BaseItem;
import app.journal.model.SpannedItem;
import app.listadapter.ElementAdapter;
import app.mapping.ModelConverter;
import app.speech2.SpeechInputDialog;
import app.ui.base.FilterPredicate;
import app.ui.date.DateSelectListener;
import preview.ItemPreview;

import com.google.android.gms.internal.measurement.v4_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class JournalCallback implements Consumer2, DateSelectListener {
    public final int kind;
    public final TopicDetailFragment fragment;

    public JournalCallback(TopicDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object obj) {
        // The preview's title is the target for all three transactions below.
        ItemPreview itemPreview = (ItemPreview) obj;
        TopicDetailFragment topicDetailFragment = this.fragment;
        // The checked items are split into three groups by FilterPredicate 10, 11 and 12. Each
        // group is mapped to its own type and sent with a different TopicItemTransaction kind (6,
        // 7 and 5). The third group relies on EntryCastFunction(0) casting to LocalFileItem.
        List itemList = (List) androidx.datastore.preferences.protobuf.j_2.i(29,
                ((List) topicDetailFragment.adapter.checked.getValue()).stream().filter(new FilterPredicate(10)).map(new ModelConverter(28)));
        List itemList2 = (List) ((List) topicDetailFragment.adapter.checked.getValue()).stream().filter(new FilterPredicate(11)).map(new ModelConverter(29)).collect(Collectors.toList());
        List itemList3 = (List) ((List) topicDetailFragment.adapter.checked.getValue()).stream().filter(new FilterPredicate(12)).map(new EntryCastFunction(0)).collect(Collectors.toList());
        // executeTransactionAsync returns before the write is done, so the toast is shown while
        // the three transactions may still be pending.
        topicDetailFragment.helper.realm.executeTransactionAsync(new TopicItemTransaction(6, itemPreview.title, itemList));
        topicDetailFragment.helper.realm.executeTransactionAsync(new TopicItemTransaction(7, itemPreview.title, itemList2));
        topicDetailFragment.helper.realm.executeTransactionAsync(new TopicItemTransaction(5, itemPreview.title, itemList3));
        Toast.makeText(topicDetailFragment.getContext(), "Sent to note", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void accept(Object obj) {
        String str2;
        int i = this.kind;
        TopicDetailFragment topicDetailFragment = this.fragment;
        switch (i) {
            case 0:
                SpannedItem spannedItem = (SpannedItem) obj;
                int i2 = TopicDetailFragment.requestCode;
                String title = topicDetailFragment.getString(R.string.add_notes);
                str2 = null;

                // Opens a speech input dialog titled with add_notes and with a null hint. The
                // listener is built from the fragment, the value 8 and the tapped item, and it is
                // assigned after show.
                SpeechInputDialog speechInputDialog = new SpeechInputDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("hint", str2);
                speechInputDialog.setArguments(bundle);
                speechInputDialog.show(topicDetailFragment.getParentFragmentManager(), SpeechInputDialog.class.getName());
                speechInputDialog.listener = new v4_2(topicDetailFragment, 8, spannedItem);
                return;
            default:
                SpannedItem spannedItem2 = (SpannedItem) obj;
                int i3 = TopicDetailFragment.requestCode;
                topicDetailFragment.getClass();

                final int level = spannedItem2.level;
                // Gathers every filtered item at the tapped item's level. For example, tapping a
                // level-2 item collects all level-2 items currently shown.
                List<SpannedItem> list = (List<SpannedItem>) topicDetailFragment.adapter.getFilteredItems().stream().filter(new EntryTypePredicate(level)).collect(Collectors.toList());
                // The method returns at the first of those items that is missing from selected,
                // passing the whole level list to replaceItems. selected must hold a list, because
                // requireNonNull throws on null.
                for (SpannedItem spannedItem3 : list) {
                    List list2 = (List) topicDetailFragment.adapter.selected.getValue();
                    Objects.requireNonNull(list2);
                    if (!list2.contains(spannedItem3)) {
                        topicDetailFragment.adapter.replaceItems(list);
                        return;
                    }
                }
                // Reached only when every same-level item is already selected, or when there are
                // none; replaceItems then gets an empty list.
                ElementAdapter elementAdapter = topicDetailFragment.adapter;
                ArrayList arrayList = new ArrayList<BaseItem>();

                elementAdapter.replaceItems(arrayList);
                return;
        }
    }
}
