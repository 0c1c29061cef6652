package app.journal.binding;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

/**
 * Small row binding shared by several layouts (R8 merged them): the "add" row at the end of a
 * day (item_view_date_last_time_agenda) and the two-text style rows of ContentAdapter.
 */
public final class ItemBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public Object container;
    public TextView title;
    public TextView subtitle;
    public View addButton;

    public ItemBinding(View root, Object container, TextView title, TextView subtitle, int kind) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    /** item_view_date_last_time_agenda: the add button (rlAdd) closing a day of the agenda. */
    public static ItemBinding bind(View view) {
        int id = R.id.rlAdd;
        View add = app.work.ViewFinder.findChildViewById(view, id);
        if (add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ItemBinding binding = new ItemBinding(view, view, null, null, 1);
        binding.addButton = add;
        return binding;
    }

    public View getRoot() {
        return root;
    }
}
