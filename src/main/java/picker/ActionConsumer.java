/*
 * Performs one of several actions on a single object, chosen by the actionType fixed at
 * construction. Types 0 to 2 treat the object as a LocalTime to log or as a File to delete. Any
 * other type toggles a PendingAction in the shared upcoming list and republishes that list.
 */
package picker;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import java.io.File;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import lists.PendingListsHolder;

import app.pending.PendingAction;

public final class ActionConsumer implements Consumer {

    public final int actionType;

    public ActionConsumer(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void accept(Object o) {
        switch (this.actionType) {
            case 0: Log.e("setdata: ", ((LocalTime) o).toString());
                break;
            case 1: ((File) o).delete();
                break;
            case 2: ((File) o).delete();
                break;
            default:
                // Toggles the action in the pending list and republishes it
                PendingAction pendingAction = (PendingAction) o;
                int i = TimelineFragment.DEFAULT_OFFSET;
                PendingListsHolder pendingListsHolder = PendingListsHolder.getInstance();
                MutableLiveData liveData = pendingListsHolder.upcoming;
                List list = (List) liveData.getValue();
                // Throws NullPointerException if no list has been set on upcoming yet.
                Objects.requireNonNull(list);
                // Membership uses PendingAction.equals, and remove drops only the first equal
                // element.
                if (list.contains(pendingAction)) {
                    ((List) liveData.getValue()).remove(pendingAction);
                } else {
                    ((List) liveData.getValue()).add(pendingAction);
                }
                // The list was changed in place, so setting the same instance again is what makes
                // LiveData notify its observers; setValue must run on the main thread.
                liveData.setValue((List) liveData.getValue());

        }
    }


}
