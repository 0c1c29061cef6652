/*
 * Sends search-box text to one of several screens, chosen by the integer mode given at
 * construction. The target fragment is cast to the type that mode expects, so a mode paired with
 * the wrong fragment fails with a ClassCastException. Modes 0 and 1 filter a list already held in
 * live data and hand the result straight to an adapter. Modes 2 and 3 store the query on a
 * StatisticViewModel, and every other mode stores it on the timeline view model; each then sets a
 * live-data value to itself so its observers run again with the new query.
 */
package tag;

import androidx.datastore.preferences.protobuf.j_2;
import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import q5.AttachmentsDialogFragment;

import callbacks.QueryTextListener;

import databinding.DialogFragmentTagManagementBinding;

import app.attachments.FileListFragment;

import androidx.fragment.app.Fragment;

import app.links.ui.LinksDialogFragment;

import java.util.List;

import app.ui.SortOrder;
import app.ui.StatisticViewModel;

import app.journal.timeline2.TimelineViewModel;

// Forwards search text changes to the screen selected by mode.
public final class SearchQueryListener extends QueryTextListener {
    /**
     * Modes 0 to 3 each have their own branch; any other value falls through to the timeline
     * branch.
     */
    public final int mode;
    public final Fragment target;

    public SearchQueryListener(int i, Fragment fragment) {
        this.mode = i;
        this.target = fragment;
    }

    @Override
    public final void onQueryChanged(String query) {
        switch (this.mode) {
            case 0:
                TagManagementDialog tagManagementDialog = (TagManagementDialog) this.target;
                // Filtering runs over the current value of selectedTagsLiveData, so that value
                // must already be set; a null list throws here. The filtered result replaces the
                // adapter's tags without changing the view model's list, so clearing the query
                // restores the full list.
                List list = (List) j_2.i(25, ((List) tagManagementDialog.viewModel.selectedTagsLiveData.getValue()).stream().filter(new TagSearchPredicate(query, 0)));
                tagManagementDialog.tagAdapter.replaceTags(list);
                // Reordering is available only on the full list: a non-empty query detaches the
                // touch helper, and clearing the query reattaches it to rvTag in manual order.
                if (query.length() > 0) {
                    tagManagementDialog.touchHelper.attachToRecyclerView(null);
                    return;
                } else {
                    tagManagementDialog.touchHelper.attachToRecyclerView(tagManagementDialog.viewModel.sortOrderLiveData.getValue() == SortOrder.ORDER
                            ? ((DialogFragmentTagManagementBinding) tagManagementDialog.binding).rvTag : null);
                    return;
                }
            case 1:
                FileListFragment fileListFragment = (FileListFragment) this.target;
                // As in mode 0, but the current imageEntries list is filtered with predicate mode
                // 1 and given to the file adapter.
                List list2 = (List) j_2.i(27, ((List) fileListFragment.sortViewModel.imageEntries.getValue()).stream().filter(new TagSearchPredicate(query, 1)));
                fileListFragment.fileAdapter.setItems(list2);
                return;
            case 2:
                // Only this branch ignores a null query; mode 3 stores whatever it receives.
                if (query != null) {
                    StatisticViewModel statisticViewModel = ((LinksDialogFragment) this.target).sortViewModel;
                    statisticViewModel.tagName = query;
                    MutableLiveData sortOrderData = statisticViewModel.sortOrder;
                    // Setting the sort order to its own value notifies observers, which then
                    // rebuild their results using the tagName just stored.
                    sortOrderData.setValue((SortOrder) sortOrderData.getValue());
                    return;
                }
                return;
            case 3:
                StatisticViewModel statisticViewModel2 = ((AttachmentsDialogFragment) this.target).sortViewModel;
                statisticViewModel2.tagName = query;
                MutableLiveData sortOrderData2 = statisticViewModel2.sortOrder;
                sortOrderData2.setValue((SortOrder) sortOrderData2.getValue());
                return;
            default:
                TimelineViewModel timelineViewModel = ((TimelineFragment) this.target).timelineViewModel;
                // The query text is stored in selectedDates, and entries is then set to its own
                // value so that entries' observers run again.
                timelineViewModel.selectedDates.setValue(query);
                MutableLiveData entries = timelineViewModel.entries;
                entries.setValue((List) entries.getValue());
                return;
        }
    }
}
