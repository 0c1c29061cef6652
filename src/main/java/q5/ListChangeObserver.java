/*
 * Observes the diary entry list for the attachments dialog; onChanged only casts the value to a
 * List and does nothing further.
 */
package q5;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
    }
}
