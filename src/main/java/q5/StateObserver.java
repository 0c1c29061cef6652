/*
 * Reacts to two LiveData sources of the attachments dialog, chosen by the mode given at
 * construction. Mode 0 receives PagerViewModel pages from tagEntries and pushes their items into
 * the adapter. Any other mode receives the selection list and drives the bottom action sheet.
 */
package q5;

import androidx.lifecycle.Observer;

import java.util.List;

import app.links.ui.FilterState;

import app.pagination.PagerViewModel;
import app.pagination.SectionAdapter;

public final class StateObserver implements Observer {
    public final int mode;
    public final AttachmentsDialogFragment fragment;

    public StateObserver(AttachmentsDialogFragment attachmentsDialogFragment, int i) {
        this.mode = i;
        this.fragment = attachmentsDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                PagerViewModel pagerViewModel = (PagerViewModel) obj;
                SectionAdapter sectionAdapter = this.fragment.adapter;
                // The diff callback and pager state are reset for every page before submitting; a
                // page with a null items list still updates pagerState but submits nothing.
                sectionAdapter.diffCallback = new FilterState(1);
                sectionAdapter.pagerState = pagerViewModel;
                List list = pagerViewModel.items;
                if (list != null) {
                    sectionAdapter.submitList(list);
                    return;
                }
                return;
            }
            default: {
                List list2 = (List) obj;
                int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
                AttachmentsDialogFragment attachmentsDialogFragment = this.fragment;
                // Expand the action sheet while something is selected, collapse it otherwise.
                if (list2.size() > 0) {
                    attachmentsDialogFragment.bottomSheet.setState(3);
                } else {
                    attachmentsDialogFragment.bottomSheet.setState(4);
                }
                return;
            }
        }
    }
}
