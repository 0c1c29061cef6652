// Stand-in written for this project: the Play Billing subscription offer row (Play Billing is not served) as
// themepicker.ItemCallback kind 4 (the plans list's diff, compared by equals) names it. i6.ProductItem implements
// it; the offer rows of the plans list (playbilling.OfferDetails) are meant to extend i6.ProductItem.
package i6;

public interface ListItem {
}
