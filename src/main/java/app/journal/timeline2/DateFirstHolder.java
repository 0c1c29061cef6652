/*
 * Row holder for a first-date row; TimelineAdapter assigns binding right after construction, then
 * fills it.
 */
package app.journal.timeline2;

import android.view.View;

import app.journal.binding.DatePickerBinding;

import app.recycler.BaseViewHolder;

public final class DateFirstHolder extends BaseViewHolder {

    public DatePickerBinding binding;

    public DateFirstHolder(View view) {
        super(view);
    }
}
