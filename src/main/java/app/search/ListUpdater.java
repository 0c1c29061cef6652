/*
 * Observer that rebuilds a display list whenever its source LiveData changes. It prefixes a
 * PlainItem header when the list is non-empty and publishes a fresh list to the target. Mode 0
 * writes to a SearchViewModel's results, and every other mode to an ItemPresenter's items.
 */
package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import preview.PlainItem;
import presenter.ItemPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUpdater implements Observer {
    public final int mode;
    public final LiveData source;
    public final ViewModel target;

    public ListUpdater(ViewModel viewModel, MediatorLiveData liveData, int i) {
        this.mode = i;
        this.target = viewModel;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object o) {
        LiveData liveData = this.source;
        ViewModel viewModel = this.target;
        switch (this.mode) {
            case 0:
                SearchViewModel searchViewModel = (SearchViewModel) viewModel;
                ArrayList arrayList = new ArrayList();
                // A leading item goes in only when there are results.
                if (liveData.getValue() != null && ((List) liveData.getValue()).size() > 0) {
                    arrayList.add(new PlainItem());
                    arrayList.addAll((Collection) liveData.getValue());
                }
                // A new ArrayList on every change means observers always receive a distinct
                // object.
                searchViewModel.results.setValue(arrayList);
                break;
            default:
                ItemPresenter itemPresenter = (ItemPresenter) viewModel;
                ArrayList arrayList2 = new ArrayList();
                if (liveData.getValue() != null && ((List) liveData.getValue()).size() > 0) {
                    arrayList2.add(new PlainItem());
                    arrayList2.addAll((Collection) liveData.getValue());
                }
                itemPresenter.items.setValue(arrayList2);
                break;
        }
    }
}
