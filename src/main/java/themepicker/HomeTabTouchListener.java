/*
 * Toggles the home view model's selected tab on each finger lift, with the same behaviour for
 * every kind.
 */
package themepicker;

import android.view.MotionEvent;
import android.view.View;

import app.zalroto.journal.features.home.HomeFragment;

public final class HomeTabTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeTabTouchListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean b;
        // Returning true for ACTION_DOWN and the other non-lift actions keeps the later events of
        // the gesture, including ACTION_UP, coming to this listener.
        b = true;
        switch (kind) {
            case 0: {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // selectedTab 1 becomes 2, while 2 or any other value becomes 1.
                    if (((Integer) fragment.viewModel.selectedTab.getValue()).intValue() != 1)
                        fragment.viewModel.setSelectedTab(1);
                    else fragment.viewModel.setSelectedTab(2);

                    // Returning false for the lift leaves it unconsumed, so the view's own
                    // onTouchEvent still runs for that event.
                    b = false;
                }
                break;
            }
            case 1: {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (((Integer) fragment.viewModel.selectedTab.getValue()).intValue() != 1)
                        fragment.viewModel.setSelectedTab(1);
                    else fragment.viewModel.setSelectedTab(2);

                    b = false;
                }
                break;
            }
            default: {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (((Integer) fragment.viewModel.selectedTab.getValue()).intValue() != 1)
                        fragment.viewModel.setSelectedTab(1);
                    else fragment.viewModel.setSelectedTab(2);

                    b = false;
                }
                break;
            }
        }
        return b;
    }
}
