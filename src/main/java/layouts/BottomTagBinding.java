/*
 * Binds the journal action sheet card: bind looks up its three option rows by id in turn and wraps
 * them, with the card itself serving as both root and card.
 */
package layouts;

import android.view.View;

import app.work.ViewFinder;
import app.zalroto.journal.R;

/**
 * View binding of the journal action sheet (bottom_tag): delete (firstOption), rename
 * (secondOption) and share (thirdOption).
 */
public final class BottomTagBinding implements i2.a_2 {
    public final View root;
    public final Object card;
    public final Object firstOption;
    public final Object secondOption;
    public final Object thirdOption;

    public BottomTagBinding(View card, View firstOption, View secondOption, View thirdOption) {
        this.root = card;
        this.card = card;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    /** Binds the sheet card; a missing row fails with its resource name. */
    public static BottomTagBinding bind(View card) {
        // Each lookup first stores its id, so a null result leaves id naming the missing view;
        // later rows are then not looked up.
        int id = R.id.lnDeleteTag;
        View delete = ViewFinder.findChildViewById(card, id);
        if (delete != null) {
            id = R.id.lnEditTag;
            View edit = ViewFinder.findChildViewById(card, id);
            if (edit != null) {
                id = R.id.lnShareTag;
                View share = ViewFinder.findChildViewById(card, id);
                if (share != null) {
                    return new BottomTagBinding(card, delete, edit, share);
                }
            }
        }
        // Reached only when a row is missing: with lnEditTag absent, for example, id still holds
        // R.id.lnEditTag and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
