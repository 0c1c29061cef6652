/*
 * Routes LiveData changes to the small tag dialog. Code 0 expands the bottom sheet (state 3) when
 * a tag is checked and collapses it (state 4) when the check is cleared. Any other code replaces
 * the adapter's tags with the new list.
 */
package tag;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import app.reminder.Tag;

public final class SmallTagObserver implements Observer {

    public final int action;

    public final SmallTagDialog owner;

    public SmallTagObserver(SmallTagDialog smallTagDialog, int i) {
        this.action = i;
        this.owner = smallTagDialog;
    }

    @Override
    public final void onChanged(Object obj) {

        int action = this.action;

        SmallTagDialog owner = this.owner;

        switch (action) {

            case 0:

                BottomSheetBehavior behavior;

                if (((Tag) obj) != null) {

                    behavior = owner.behavior;

                    behavior.setState(3);

                } else {

                    behavior = owner.behavior;

                    behavior.setState(4);
                }

                return;

            default:

                List tags = (List) obj;

                // replaceTags diffs against the current list, so only the changed rows are
                // redrawn.
                owner.adapter.replaceTags(tags);
        }
    }
}
