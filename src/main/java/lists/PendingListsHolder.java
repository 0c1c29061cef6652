package lists;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;

public final class PendingListsHolder {
    public static PendingListsHolder instance;
    public e0_2 past;
    public e0_2 upcoming;

    /**
     * Created on the first call with both holders wrapping empty lists; later calls return that
     * same instance.
     */
    public static PendingListsHolder getInstance() {
        if (instance == null) {
            PendingListsHolder pendingListsHolder = new PendingListsHolder();
            pendingListsHolder.upcoming = new e0_2(new ArrayList());
            pendingListsHolder.past = new e0_2(new ArrayList());
            instance = pendingListsHolder;
        }
        return instance;
    }
}
