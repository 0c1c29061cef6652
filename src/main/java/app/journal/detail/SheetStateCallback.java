/*
 * Clears the fragment's selection whenever an observed bottom sheet settles in the collapsed
 * state. Both kinds behave identically, so kind makes no difference to the result.
 */
package app.journal.detail;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final TopicDetailFragment fragment;

    public SheetStateCallback(TopicDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Left empty because slide progress needs no handling here. BottomSheetCallback declares
     * onSlide abstract, so it must still be overridden.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        int i = this.kind;
        TopicDetailFragment topicDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // 4 is BottomSheetBehavior.STATE_COLLAPSED. Every other state, including expanded
                // and hidden, leaves the selection as it is.
                if (newState == 4) {
                    int i2 = TopicDetailFragment.requestCode;
                    topicDetailFragment.clearSelection();
                    return;
                }
                return;
            default:
                if (newState == 4) {
                    int i3 = TopicDetailFragment.requestCode;
                    topicDetailFragment.clearSelection();
                    return;
                }
                return;
        }
    }
}
