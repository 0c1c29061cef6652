// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

/** Builder of one product to query (id and type). */
public class ProductBuilder {
    public String productId;
    public String productType;
}
