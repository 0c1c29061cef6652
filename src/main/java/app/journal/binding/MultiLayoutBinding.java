/*
 * Serves as one holder type for several roles, told apart by the final variant field. Variants 0
 * to 4 come from the view constructors. Each of these places five views into rootView, card,
 * content, list and title with a different mix of types, then mirrors card, title and list into
 * detail, counter and extra. The int constructor leaves the fields empty so callers can fill them
 * and then call a build method, which casts the fields to the types the built object needs.
 * Reading a field as the wrong type throws ClassCastException.
 */
package app.journal.binding;

import android.accounts.Account;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sync.SyncItem;
import crash.Cause;
import crash.StackFrame;
import crash.StackTrace;
import origin.Origin;
import data.Metadata;

import java.util.List;

// Shared holder: depending on the variant it keeps the views of a layout or the values of a builder.
public final class MultiLayoutBinding implements i2.a_2 {
    /**
     * 0 to 4 mark the view constructors; any other value comes from the int constructor, and only
     * 7 changes its starting state.
     */
    public final int variant;

    public Object title;

    public Object card;

    public Object rootView;

    public Object content;

    public Object list;

    // Names the row and panel readers use for card, title and list (R8 gave them one field each).
    public Object detail;

    /**
     * counter and extra, like detail, are copies taken at construction, so reassigning title or
     * list later does not update them.
     */
    public Object counter;

    public Object extra;

    /**
     * Leaves every field null except title, which variant 7 sets; the caller fills the fields
     * before calling a build method.
     */
    public MultiLayoutBinding(int variant) {
        this.variant = variant;
        if (variant != 7) {
            return;
        }
        // Variant 7 starts with Origin.DEFAULT in title, so buildSyncItem gets that origin unless
        // the caller replaces it.
        title = Origin.DEFAULT;
    }

    /**
     * Passes the fields straight through without null checks: rootView as the Account, content as
     * the Metadata, card and list as the two strings, and title as the Origin. A null field
     * reaches SyncItem as null; a field of another type throws ClassCastException.
     */
    public final SyncItem buildSyncItem() {
        return new SyncItem((Account) rootView, (Metadata) content, (String) card, (String) list, (Origin) title);
    }

    /**
     * Collects the names of missing required fields and throws if there are any. Required are
     * rootView (type), card (frames) and title (overflowCount); content and list may stay null.
     * For example, with only rootView and card null, the message is "Missing required properties:
     * type frames".
     */
    public final StackTrace buildStackTrace() {
        String missing;
        // Each cast runs before its null test, so a non-null value of the wrong type throws
        // ClassCastException instead of being reported as missing.
        if ((String) rootView == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if ((List) card == null) {
            missing = missing.concat(" frames");
        }
        if ((Integer) title == null) {
            missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Argument order differs from field order: content supplies the second String and list
        // supplies the Cause.
        return new StackTrace((String) rootView, (String) content, (List) card, (Cause) list, (Integer) title);
    }

    /**
     * Requires rootView (pc), content (symbol), list (offset) and title (importance); card may
     * stay null. With only content null, the message reads "Missing required properties: symbol".
     */
    public final StackFrame buildStackFrame() {
        String missing;
        if ((Long) rootView == null) {
            missing = " pc";
        } else {
            missing = "";
        }
        if ((String) content == null) {
            missing = missing.concat(" symbol");
        }
        if ((Long) list == null) {
            missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " offset");
        }
        if ((Integer) title == null) {
            missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // card is not checked; it becomes the frame's second String and may be null.
        return new StackFrame((Long) rootView, (String) content, (String) card, (Long) list, (Integer) title);
    }

    /**
     * Every variant takes the same path and casts rootView. A null rootView returns null, and a
     * non-layout value, such as the Account a sync-item holder keeps, throws ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 3: a card and three text views; rootView is the second argument here, not the first.
     */
    public MultiLayoutBinding(@NonNull CardView card, @NonNull ConstraintLayout rootView,
            @NonNull TextView title, @NonNull TextView content, @NonNull TextView list) {
        this.variant = 3;
        this.card = card;
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.list = list;
        this.detail = this.card;
        this.counter = this.title;
        this.extra = this.list;
    }

    /**
     * Variant 4: three buttons go to card, list and title, and content is a nested
     * ConstraintLayout.
     */
    public MultiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button card,
            @NonNull Button list, @NonNull Button title, @NonNull ConstraintLayout content) {
        this.variant = 4;
        this.rootView = rootView;
        this.card = card;
        this.list = list;
        this.title = title;
        this.content = content;
        this.detail = this.card;
        this.counter = this.title;
        this.extra = this.list;
    }

    /**
     * Variant 1: content is an ImageButton, card a SeekBar, title a TextView and list a VideoView.
     */
    public MultiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton content,
            @NonNull SeekBar card, @NonNull TextView title, @NonNull VideoView list) {
        this.variant = 1;
        this.rootView = rootView;
        this.content = content;
        this.card = card;
        this.title = title;
        this.list = list;
        this.detail = this.card;
        this.counter = this.title;
        this.extra = this.list;
    }

    /**
     * Variant 0: card is a CardView, content a nested layout, list a RecyclerView and title a
     * TextView.
     */
    public MultiLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView card, @NonNull ConstraintLayout content,
            @NonNull RecyclerView list, @NonNull TextView title) {
        this.variant = 0;
        this.rootView = rootView;
        this.card = card;
        this.content = content;
        this.list = list;
        this.title = title;
        this.detail = this.card;
        this.counter = this.title;
        this.extra = this.list;
    }

    /**
     * Variant 2: card and list are both ImageViews, passed in that order after content.
     */
    public MultiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull ImageView card, @NonNull ImageView list, @NonNull TextView title) {
        this.variant = 2;
        this.rootView = rootView;
        this.content = content;
        this.card = card;
        this.list = list;
        this.title = title;
        this.detail = this.card;
        this.counter = this.title;
        this.extra = this.list;
    }
}
