/*
 * Observes values for the restore screen: kind 0 receives a String name, and any other kind
 * receives a list of backup files. A new name is stored on the file adapter and the list is
 * reloaded. A new list sets the bottom sheet state and the visibility of both footer action rows.
 */
package listeners;

import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.j_2;
import androidx.lifecycle.Observer;

import adapters2.ContentAdapter;

import app.journal.binding.RestoreDialogBinding;

import app.ui.base.FilterPredicate;

import java.util.ArrayList;
import java.util.List;

public final class ValueObserver implements Observer {

    public final RestoreDialogFragment owner;

    /** Selects which value this observer handles. */
    public final int kind;

    @Override
    public final void onChanged(Object instance) {
        switch (kind) {
            case 0: {
                String name = (String) instance;

                ContentAdapter fileAdapter = this.owner.fileAdapter;
                fileAdapter.selectedName = name;
                // Reloads on every delivered name, including a repeat of the same name.
                this.owner.fileAdapter.setItems(this.owner.loadBackupFiles());
            }
            break;
            default: {
                List list = (List) instance;

                int i = RestoreDialogFragment.FLAG_NONE;
                RestoreDialogFragment owner = this.owner;
                owner.getClass();
                // Example: an empty list gives state 4 and a non-empty list gives state 3.
                // Whenever at least one element passes FilterPredicate(1), both footer rows get
                // visibility 8; otherwise they get 0.
                boolean hasFiles = list.size() > 0;
                boolean hasMatches = ((ArrayList) j_2.i(23, list.stream().filter(new FilterPredicate(1)))).size() > 0;

                owner.bottomSheet.setState(hasFiles ? 3 : 4);
                ((LinearLayout) ((RestoreDialogBinding) owner.binding).footer.primaryActions).setVisibility(hasMatches ? 8 : 0);
                ((LinearLayout) ((RestoreDialogBinding) this.owner.binding).footer.secondaryActions).setVisibility(hasMatches ? 8 : 0);
            }
            break;
        }
    }

    public ValueObserver(RestoreDialogFragment fragment, int i){
        this.kind = i;
        this.owner = fragment;
    }
}
