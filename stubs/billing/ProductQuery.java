// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

/** The product details query: its params (the first commit's TypedWrapper kind 3 holding the ProductEntry list in target). */
public class ProductQuery {
    public final Object params;

    public ProductQuery(Object params) {
        this.params = params;
    }
}
