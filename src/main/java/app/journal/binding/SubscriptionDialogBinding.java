/*
 * Stores the plans dialog's root ConstraintLayout, buy card, price-plan list and three texts, each
 * taken from the constructor unchanged.
 */
package app.journal.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_fragment_subsription (the subscription plans dialog). buyButton is the same
 * card as btnBuy, under the name the plan observer reads.
 */
public final class SubscriptionDialogBinding implements i2.a_2 {
    public final ConstraintLayout rootView;
    public final CardView btnBuy;
    public final CardView buyButton;
    public final RecyclerView rvPricePlan;
    public final TextView tvSubsDescription;
    public final TextView tvSubsName;
    public final TextView tvTitleSubscription;

    /**
     * Takes six arguments, one fewer than there are fields, because buyButton gets no parameter of
     * its own.
     */
    public SubscriptionDialogBinding(ConstraintLayout rootView, CardView btnBuy, RecyclerView rvPricePlan,
                                     TextView tvSubsDescription, TextView tvSubsName, TextView tvTitleSubscription) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        // Because both fields hold the same reference, a listener set through buyButton is the one
        // btnBuy carries, and vice versa.
        this.buyButton = btnBuy;
        this.rvPricePlan = rvPricePlan;
        this.tvSubsDescription = tvSubsDescription;
        this.tvSubsName = tvSubsName;
        this.tvTitleSubscription = tvTitleSubscription;
    }
}
