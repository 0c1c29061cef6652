package themepicker;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import playbilling.OfferDetails;

/**
 * The app's kind-switched list item callback (R8 merged several). Kind 4: the subscription offers
 * of the plans dialog (app.subscription.billing.ProductAdapter), one per offer token; the row
 * shows the tags and prices, so those decide whether it is redrawn. Other kinds compare by equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 4:
                return Objects.equals(((OfferDetails) oldItem).id, ((OfferDetails) newItem).id);
            default:
                return Objects.equals(oldItem, newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 4: {
                OfferDetails oldOffer = (OfferDetails) oldItem;
                OfferDetails newOffer = (OfferDetails) newItem;
                return Objects.equals(oldOffer.id, newOffer.id) && oldOffer.tags.equals(newOffer.tags)
                        && oldOffer.pricing.phases.size() == newOffer.pricing.phases.size()
                        && (oldOffer.pricing.phases.isEmpty()
                        || Objects.equals(oldOffer.pricing.phases.get(0).price, newOffer.pricing.phases.get(0).price));
            }
            default:
                return Objects.equals(oldItem, newItem);
        }
    }
}
