/*
 * Binds one lunar day cell by looking up its lunar and solar text views, wrapping them with the
 * root in a TwoTextBinding, and attaching a click and a long-click listener built with code 2. If
 * either text view is absent, it throws a NullPointerException that names the missing view's
 * resource.
 */
package calendar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.work.ViewFinder;

import app.recycler.BaseViewHolder;

import widgets.TwoTextBinding;

public final class LunarDateViewHolder extends BaseViewHolder {

    public static final int DEFAULT_INDEX;
    public final TwoTextBinding binding;
    public final LunarCalendarAdapter adapter;

    public LunarDateViewHolder(LunarCalendarAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // missingId starts at the lunar id and moves to the solar id once the lunar view is found,
        // so the error names the first view that is absent.
        int missingId = R.id.tvDateLunar;
        TextView lunarText = (TextView) ViewFinder.find(itemView, R.id.tvDateLunar);
        if (lunarText != null) {
            missingId = R.id.tvDateSolar;
            TextView solarText = (TextView) ViewFinder.find(itemView, R.id.tvDateSolar);
            if (solarText != null) {
                // The root view must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                this.binding = new TwoTextBinding((ConstraintLayout) itemView, lunarText, solarText, 16);
                binding.getRoot().setOnClickListener(new SwitchClickListener(2, this));
                binding.getRoot().setOnLongClickListener(new SwitchLongClickListener(2, this));
                // Returning here skips the throw below, which is reached only when a lookup
                // failed.
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
