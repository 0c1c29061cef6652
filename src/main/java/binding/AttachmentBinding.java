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
        // Looked up by name: the picker layout is the last one added to the resources.
        android.content.res.Resources res = inflater.getContext().getResources();
        String pkg = inflater.getContext().getPackageName();
        View view = inflater.inflate(res.getIdentifier("dialog_fragment_search_picker", "layout", pkg), parent, false);
        AttachmentBinding binding = new AttachmentBinding();
        binding.root = view;
        binding.recyclerView = require(view, res.getIdentifier("rvSearch", "id", pkg));
        binding.searchView = require(view, res.getIdentifier("searchView", "id", pkg));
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
