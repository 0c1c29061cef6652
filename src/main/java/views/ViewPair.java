package views;

import android.view.View;

import app.work.ViewFinder;
import app.zalroto.journal.R;

/** View binding of a colour swatch (item_view_theme_color): the card and its check mark. */
public final class ViewPair implements i2.a_2 {
    public final View root;
    public final Object first;
    public final Object second;

    public ViewPair(View root, Object first, Object second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    /** Binds an inflated swatch; a missing view fails with its resource name. */
    public static ViewPair from(View view) {
        int id = R.id.cvThemeColor;
        View card = ViewFinder.findChildViewById(view, id);
        if (card != null) {
            id = R.id.imCheck;
            View check = ViewFinder.findChildViewById(view, id);
            if (check != null) {
                return new ViewPair(view, card, check);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
