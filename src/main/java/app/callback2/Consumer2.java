/*
 * Single-method callback that receives one value of any type.
 */
package app.callback2;

public interface Consumer2 {

    void accept(Object value);
}
