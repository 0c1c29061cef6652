/*
 * Holds the search query and the displayed result list; both stay null until the factory assigns
 * them.
 */
package app.search;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SearchViewModel extends ViewModel {
    public MediatorLiveData results;
    public MutableLiveData query;
}
