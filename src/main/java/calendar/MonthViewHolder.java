/*
 * Binds the month header row of a DateListAdapter list. The constructor requires the month text
 * view and sends its taps to SwitchClickListener kind 1, which hands the row's DateLabel to the
 * adapter's item callback.
 */
package calendar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.work.ViewFinder;
import app.journal.binding.DatePickerBinding;
import app.recycler.BaseViewHolder;

public final class MonthViewHolder extends BaseViewHolder {
    public final DateListAdapter adapter;
    public final DatePickerBinding binding;

    public MonthViewHolder(DateListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        TextView textView = (TextView) ViewFinder.findChildById(view, R.id.tvMonth);
        if (textView != null) {
            this.binding = new DatePickerBinding((ConstraintLayout) view, textView, 0);
            textView.setOnClickListener(new SwitchClickListener(1, this));
            return;
        }
        // This runs only when the inflated layout lacks the month view. Failing in the constructor
        // names the missing id.
        String resourceName = view.getResources().getResourceName(R.id.tvMonth);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
