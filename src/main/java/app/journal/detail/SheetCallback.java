package app.journal.detail;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The topic detail's name for its sheet callback: the same kinds as SheetStateCallback, which does the work. */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetStateCallback callback;

    public SheetCallback(TopicDetailFragment fragment, int kind) {
        this.callback = new SheetStateCallback(fragment, kind);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        callback.onStateChanged(bottomSheet, newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        callback.onSlide(bottomSheet, slideOffset);
    }
}
