/*
 * Diff callback for the link adapter, holding a mode passed at construction.
 */
package app.links.ui;

import app.pagination.DiffCallback;

final
public class FilterState extends DiffCallback {
    public final int mode;

    public FilterState(int type) {
        this.mode = type;
    }
}
