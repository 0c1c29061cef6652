// Name bridge: the first commit's name for androidx.core.content.ContextCompat as drawable/DrawableUtils imports it
// (kept-lines limit): every static member is ContextCompat's. Written for this project.
package compat;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
