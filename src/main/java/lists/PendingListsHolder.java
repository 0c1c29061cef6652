/*
 * Holds two LiveData lists, past and upcoming, in one lazily created instance. Each list also has
 * a second field name.
 */
package lists;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class PendingListsHolder {
    public static PendingListsHolder instance;
    public MutableLiveData past;
    public MutableLiveData upcoming;
    /** past and upcoming under the names the timeline reads them by (pinned row, add-button popup). */
    public MutableLiveData pins;
    public MutableLiveData items;

    /**
     * The first call creates the instance and both lists, each starting empty. Later calls return
     * that same object.
     */
    public static PendingListsHolder getInstance() {
        if (instance == null) {
            PendingListsHolder pendingListsHolder = new PendingListsHolder();
            pendingListsHolder.upcoming = new MutableLiveData(new ArrayList());
            pendingListsHolder.past = new MutableLiveData(new ArrayList());
            // These are aliases, not copies. pins is the same LiveData as past, and items is the
            // same as upcoming, so a value set through either name is seen through both.
            pendingListsHolder.pins = pendingListsHolder.past;
            pendingListsHolder.items = pendingListsHolder.upcoming;
            instance = pendingListsHolder;
        }
        return instance;
    }
}
