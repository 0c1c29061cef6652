// Stand-in for androidx.core.view.WindowInsetsCompat as the first commit's inlined Material code reads it
// (its implementation object impl); wraps the real insets. Written for this project.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class InsetsCompat {
    public final WindowInsetsCompat insets;
    public final Impl impl;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(this);
    }

    /** WindowInsetsCompat's implementation object. */
    public static final class Impl {
        private final InsetsCompat owner;

        Impl(InsetsCompat owner) {
            this.owner = owner;
        }

        public InsetsCompat consumeSystemWindowInsets() {
            return new InsetsCompat(owner.insets.consumeSystemWindowInsets());
        }
    }
}
