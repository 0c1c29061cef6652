/*
 * Shows subscription offers in a list. onCreateViewHolder inflates item_view_product_subscription
 * into a PlanViewHolder. onBindViewHolder fills that holder from the OfferDetails at the position
 * and highlights the offer whose id equals the current value of selectedPlan.
 */
package app.subscription.billing;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import compat.Drawables;

import app.journal.support.ExportFormatter;

import recycler.ListAdapter;
import app.recycler.BaseViewHolder;

import playbilling.OfferDetails;
import playbilling.PricePhase;

import pricing.PricingList;

import themepicker.ItemCallback;

public final class ProductAdapter extends ListAdapter {

    public static final ItemCallback DIFF_CALLBACK = new ItemCallback(4);

    /**
     * Must be set before the first bind, because onBindViewHolder reads its value to pick the
     * highlighted offer.
     */
    public e0_2 selectedPlan;

    public ProductAdapter(ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(int i, BaseViewHolder viewHolder) {
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        OfferDetails offer = (OfferDetails) getItem(i);

        StringBuilder sb = new StringBuilder();
        // Every tag is appended into one StringBuilder, and the combined text goes into the
        // counter view.
        offer.tags.forEach(new ExportFormatter(2, sb));
        ((TextView) holder.binding.counter).setText(sb);

        // The first pricing phase is always read, so each offer needs at least one phase.
        PricingList item = offer.pricing;
        ((TextView) holder.binding.content).setText(((PricePhase) item.phases.get(0)).price);
        // The second price view is set only when a second phase exists; otherwise it is left as it
        // was.
        if (item.phases.size() > 1)
            ((TextView) holder.binding.extra).setText(((PricePhase) item.phases.get(1)).price);

        Object obj = this.selectedPlan.getValue();
        // The matching offer gets the bg_select_product drawable; every other row gets color 0,
        // which is transparent.
        if (offer.id.equals(obj)) {
            ((ConstraintLayout) holder.binding.rootView).setBackground(Drawables.getDrawable(holder.itemView.getContext(), R.drawable.bg_select_product));
        } else {
            ((ConstraintLayout) holder.binding.rootView).setBackgroundColor(0);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View inflate = DialogHelper.inflate(parent, R.layout.item_view_product_subscription, parent, false);
        return new PlanViewHolder(this, inflate);
    }

}
