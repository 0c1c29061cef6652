package listeners;

import app.pending.RowBase;

/** Click on a row's image in the timeline list. */
public interface RowClickListener {
    void onRowClick(RowBase row);
}
