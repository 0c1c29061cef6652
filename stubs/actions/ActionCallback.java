// Name bridge: the first commit's name for appcompat SearchView.OnQueryTextListener as the app's merged
// class implements it (onTextChanged = onQueryTextChange, onSearchQuery = onQueryTextSubmit); the real
// callbacks call them. Written for this project.
package actions;

import androidx.appcompat.widget.SearchView;

public interface ActionCallback extends SearchView.OnQueryTextListener {
    void onTextChanged(String text);

    void onSearchQuery(String text);

    @Override
    default boolean onQueryTextChange(String newText) { onTextChanged(newText); return true; }

    @Override
    default boolean onQueryTextSubmit(String query) { onSearchQuery(query); return false; }
}
