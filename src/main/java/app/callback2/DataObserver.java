/*
 * Observer callbacks for a full data reset or for one changed index range.
 */
package app.callback2;

public interface DataObserver {

    void onDataReset();

    void onItemsRangeChanged(int positionStart, int itemCount);
}
