package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View binding of the picker dialog: a card with a search field over a grid of entries
 * (dialog_fragment_search_picker). Views are Object fields, cast by the callers.
 */
public final class AttachmentBinding implements i2.a_2 {
    public Object root;
    public Object recyclerView;
    public Object searchView;

    public static AttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(app.zalroto.journal.R.layout.dialog_fragment_search_picker, parent, false);
        AttachmentBinding binding = new AttachmentBinding();
        binding.root = view;
        binding.recyclerView = require(view, app.zalroto.journal.R.id.rvSearch);
        binding.searchView = require(view, app.zalroto.journal.R.id.searchView);
        return binding;
    }

    private static View require(View root, int id) {
        View view = app.work.ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
