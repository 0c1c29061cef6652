package calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.billing.PlanViewHolder;
import playbilling.OfferDetails;

/**
 * The app's kind-switched click listener (R8 merged several; kind picks the role, target is what it
 * acts on). Kind 17: a plan row of the subscription dialog: the row's offer becomes the selected
 * plan (ProductAdapter highlights it, the dialog's buy button buys it).
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17: {
                PlanViewHolder holder = (PlanViewHolder) target;
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OfferDetails offer = (OfferDetails) holder.adapter.getItem(position);
                holder.adapter.selectedPlan.setValue(offer.id);
                return;
            }
            default:
                return;
        }
    }
}
