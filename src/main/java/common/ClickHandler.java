/*
 * One listener class serving several click actions, picked by the kind number given at
 * construction; target is cast to the type that kind expects.
 */
package common;

import android.view.View;

import app.ui.StatisticDialog;
import app.ui.TagStatisticDialogFragment;

/** Click listener chosen by kind; kind 13 opens the per-journal statistics from the statistics dialog. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Shows the per-journal dialog on the statistics dialog's parent fragment manager,
            // tagged with the class name; any other kind does nothing.
            case 13: {
                StatisticDialog dialog = (StatisticDialog) target;
                new TagStatisticDialogFragment().show(dialog.getParentFragmentManager(), TagStatisticDialogFragment.class.getName());
                return;
            }
            default:
                return;
        }
    }
}
