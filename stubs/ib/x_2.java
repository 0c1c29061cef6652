// Stand-in for Gson's ToNumberStrategy as the first commit names the builder's number-to-number strategy (ib.x_2),
// written for this project: the served com.google.gson.ToNumberStrategy under that name.
package ib;

public interface x_2 extends com.google.gson.ToNumberStrategy {
}
