// Stand-in written for this project: a Material textfield end-icon internal (material 1.2.1, package-private)
// that calendar.SwitchClickListener (kind 27) resets on click.
package p9;

public interface Resettable {
    void reset();
}
