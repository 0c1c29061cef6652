package lists;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class PendingListsHolder {
    public static PendingListsHolder instance;
    public MutableLiveData past;
    public MutableLiveData upcoming;

    /**
     * Created on the first call with both holders wrapping empty lists; later calls return that
     * same instance.
     */
    public static PendingListsHolder getInstance() {
        if (instance == null) {
            PendingListsHolder pendingListsHolder = new PendingListsHolder();
            pendingListsHolder.upcoming = new MutableLiveData(new ArrayList());
            pendingListsHolder.past = new MutableLiveData(new ArrayList());
            instance = pendingListsHolder;
        }
        return instance;
    }
}
