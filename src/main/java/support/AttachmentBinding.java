/*
 * Holds a topic element row's root view and three child views as untyped objects; getRoot hands
 * back the root.
 */
package support;

import android.view.View;

/** View binding of item_view_element_image (an image/video/audio element of a topic). */
public final class AttachmentBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object checkIcon;
    public final Object playIcon;
    public final Object preview;

    /**
     * Arguments are stored as given; nothing here reads kind.
     */
    public AttachmentBinding(View root, Object checkIcon, Object playIcon, Object preview, int kind) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.playIcon = playIcon;
        this.preview = preview;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
