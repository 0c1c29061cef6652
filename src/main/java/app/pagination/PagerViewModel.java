package app.pagination;

import androidx.lifecycle.a0_2;

import java.util.List;

/**
 * A generic querySet supporting Pagination.
 */
public abstract class PagerViewModel extends a0_2 {
    /**
     * False after a first load, true after a refresh of data that was already paged.
     */
    public boolean loading;
    /**
     * The list supplying the adapter with its data.
     */
    public List items;

    public abstract List loadNextPage();

    @Override
    public final void j(Object obj) {
        super.j((PagerViewModel)obj);
    }

    /**
     * Publishes the view model itself as the new value.
     */
    public final void dispatchValue(PagerViewModel obj) {
        super.j(obj);
    }
}
