// Stand-in written for this project: the Play Billing subscription offer (Play Billing is not served) as
// calendar.SwitchClickListener kind 17 names it: productId = the id the plans list selects the offer by (the
// offer token). The plans list's offer rows (playbilling.OfferDetails) extend it.
package i6;

public abstract class ProductItem implements ListItem {
    public String productId;
}
