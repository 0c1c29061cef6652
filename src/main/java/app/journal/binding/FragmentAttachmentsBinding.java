/*
 * Inflates dialog_fragment_attachments and wires its list, texts, sort button, search view and
 * action sheet through require, which FileListBinding also uses. Arguments are evaluated left to
 * right, so the first missing id in that order aborts inflate with a NullPointerException naming
 * its resource. sheet wraps the found card and its four rows in an android.support.v4.media.b_2.
 */
package app.journal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

/**
 * Binding of the image manager dialog: search, sort button, the image list and the bottom action
 * sheet (an include: u is its card, v..y the clear / delete / send-to-note / share rows).
 */
public final class FragmentAttachmentsBinding implements i2.a_2 {
    public final View root;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView imageCountText;
    public final ImageButton sortButton;
    public final SearchView searchView;
    public final android.support.v4.media.b_2 actionSheet;

    public FragmentAttachmentsBinding(View root, RecyclerView recyclerView, TextView titleText, TextView imageCountText,
                                      ImageButton sortButton, SearchView searchView, android.support.v4.media.b_2 actionSheet) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.imageCountText = imageCountText;
        this.sortButton = sortButton;
        this.searchView = searchView;
        this.actionSheet = actionSheet;
    }

    /**
     * Package-private lookup shared with FileListBinding. The result is cast unchecked to the type
     * the caller expects, so a wrong view type fails at the caller rather than here.
     */
    static <T extends View> T require(View root, int id) {
        T view = app.work.ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName puts the id's resource name in the message rather than the bare int.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_fragment_attachments, parent, false);
        return new FragmentAttachmentsBinding(root, require(root, R.id.recyclerView), require(root, R.id.titleText),
                require(root, R.id.imageCountText), require(root, R.id.sortButton), require(root, R.id.searchView),
                sheet(require(root, R.id.actionSheet)));
    }

    /** The bulk-action sheet (shared with the file manager): its card and four rows. */
    static android.support.v4.media.b_2 sheet(View card) {
        // The card is passed twice, in the first two slots, and the rows are looked up inside the
        // card, not the root.
        return new android.support.v4.media.b_2(card, card, require(card, R.id.llClear), require(card, R.id.llDelete),
                require(card, R.id.llSendToNote), require(card, R.id.llShare), null, null, 0);
    }
}
