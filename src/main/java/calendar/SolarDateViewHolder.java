/*
 * Binds one solar-date cell of a DateListAdapter list. The constructor requires the date text
 * view. Taps and long presses on the row root both go through kind 0 of the shared listeners,
 * which look up the DateLabel at the holder's adapter position.
 */
package calendar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.work.ViewFinder;
import app.recycler.BaseViewHolder;
import app.support.SimpleBinding;

public final class SolarDateViewHolder extends BaseViewHolder {
    public final DateListAdapter adapter;
    public final SimpleBinding binding;

    public SolarDateViewHolder(DateListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        TextView textView = (TextView) ViewFinder.findChildById(view, R.id.tvDateSolar);
        if (textView != null) {
            this.binding = new SimpleBinding((ConstraintLayout) view, 6, textView);
            ((ConstraintLayout) this.binding.root).setOnClickListener(new SwitchClickListener(0, this));
            ((ConstraintLayout) this.binding.root).setOnLongClickListener(new SwitchLongClickListener(0, this));
            return;
        }
        // A layout without the date view fails here, when the holder is built, rather than when a
        // row is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDateSolar)));
    }
}
