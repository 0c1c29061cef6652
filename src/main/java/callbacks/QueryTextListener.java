package callbacks;

import androidx.appcompat.widget.SearchView;

/** Search box listener that hands every change of the query text to onQueryChanged. */
public abstract class QueryTextListener implements SearchView.OnQueryTextListener {

    public abstract void onQueryChanged(String query);

    @Override
    public boolean onQueryTextChange(String newText) {
        onQueryChanged(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
