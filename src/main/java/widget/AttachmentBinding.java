package widget;

import android.view.View;

/** Binding of the timeline's empty-state sort panel (newest, oldest, by journal), built by TimelineFragment. */
public final class AttachmentBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object btnNewest;
    public final Object btnOldest;
    public final Object btnTag;

    public AttachmentBinding(View root, Object btnNewest, Object btnOldest, Object btnTag, int kind) {
        this.root = root;
        this.btnNewest = btnNewest;
        this.btnOldest = btnOldest;
        this.btnTag = btnTag;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
