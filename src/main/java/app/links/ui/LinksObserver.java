/*
 * Observer for the links dialog: type 0 receives paged data for the list, and any other type
 * receives the selection list that drives the bottom bar.
 */
package app.links.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.pagination.SectionAdapter;
import app.pagination.PagerViewModel;

final
public class LinksObserver implements Observer {
    public final int type;
    public final LinksDialogFragment f;

    public LinksObserver(LinksDialogFragment f, int type) {
        this.type = type;
        this.f = f;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                PagerViewModel pagerViewModel = (PagerViewModel) o;
                SectionAdapter adapter = f.adapter;
                // Each update installs a fresh FilterState(0) diff callback and the pager state
                // before submitting; a null items list leaves the adapter's current list
                // unchanged.
                adapter.diffCallback = new FilterState(0);
                adapter.pagerState = pagerViewModel;
                List list = pagerViewModel.items;
                if (list != null)
                    adapter.submitList(list);
                break;
            }
            default: {
                List list = (List) o;
                // 3 expands the bottom sheet while something is selected, 4 collapses it
                if (list.size() > 0)
                    f.behavior.setState(3);
                else
                    f.behavior.setState(4);
                break;
            }
        }
    }
}
