/*
 * Holds one subscription plan row. The constructor looks up the offer layout, plan name and both
 * price views inside the card, wraps them with the card in a MultiLayoutBinding and puts a click
 * listener on the binding root. If any of these views is missing, it throws an exception naming
 * the first ID that was not found.
 */
package app.subscription.billing;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.journal.binding.MultiLayoutBinding;

import calendar.SwitchClickListener;

import app.recycler.BaseViewHolder;

import app.work.ViewFinder;

public final class PlanViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    public final MultiLayoutBinding binding;

    public final ProductAdapter adapter;

    public PlanViewHolder(ProductAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // i follows the ID currently being looked up, so the exception at the end names the
        // missing view; for example, a missing tvPrice leaves i at R.id.tvPrice.
        int i = R.id.layoutOffer;
        ConstraintLayout offerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layoutOffer);
        if (offerLayout != null) {
            i = R.id.tvPlanName;
            TextView planName = (TextView) ViewFinder.findChildViewById(view, R.id.tvPlanName);
            if (planName != null) {
                i = R.id.tvPrice;
                TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.tvPrice);
                if (price != null) {
                    i = R.id.tvPrice2;
                    TextView price2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvPrice2);
                    if (price2 != null) {

                        // The root is cast to CardView, so the row layout's root must be a
                        // CardView.
                        binding = new MultiLayoutBinding((CardView) view, offerLayout, planName, price, price2);

                        ((ConstraintLayout) binding.rootView).setOnClickListener(new SwitchClickListener(17, this));
                        return;

                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
