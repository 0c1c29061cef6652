/*
 * Holds the root of one journal title row together with its image, line and journal-text children,
 * all fixed at construction; kind is stored as given.
 */
package attachments;

import android.view.View;

/** View binding of item_view_timeline_title_journal (a journal title row of the timeline). */
public final class AttachmentBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object image;
    public final Object line;
    public final Object journalText;

    /**
     * The parameters put kind last, unlike the field order.
     */
    public AttachmentBinding(View root, Object image, Object line, Object journalText, int kind) {
        this.root = root;
        this.image = image;
        this.line = line;
        this.journalText = journalText;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
