package holders;

import android.view.View;

/** Binding of the timeline's quick-search panel (all / this journal / search), built by TimelineFragment. */
public final class BottomTagBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object layout;
    public final Object rbAll;
    public final Object rbSearch;
    public final Object rbTag;
    public final Object searchViewQuick;
    public final Object tvThisJournal;
    // The same views under the names the timeline's observers read them by.
    public final Object searchView;
    public final Object filterGroup;

    public BottomTagBinding(View root, Object layout, Object rbAll, Object rbSearch, Object rbTag, Object searchViewQuick,
            Object tvThisJournal, int kind) {
        this.root = root;
        this.layout = layout;
        this.rbAll = rbAll;
        this.rbSearch = rbSearch;
        this.rbTag = rbTag;
        this.searchViewQuick = searchViewQuick;
        this.tvThisJournal = tvThisJournal;
        this.searchView = searchViewQuick;
        this.filterGroup = rbSearch;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
