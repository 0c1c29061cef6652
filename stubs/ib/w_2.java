// Stand-in for Gson's ToNumberStrategy as the first commit names the builder's object-to-number strategy (ib.w_2),
// written for this project: the served com.google.gson.ToNumberStrategy under that name.
package ib;

public interface w_2 extends com.google.gson.ToNumberStrategy {
}
