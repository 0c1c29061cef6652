/*
 * Combines two touch behaviours chosen by kind. Kind 0 toggles a CalendarMonthFragment's selected
 * tab when a finger lifts, and any other kind reports finger lifts to a TapTracker. The target is
 * cast without a check, so it must match the kind.
 */
package themepicker;

import android.view.MotionEvent;
import android.view.View;

import gesture.TapTracker;

public final class CalendarTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public CalendarTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        // Starting at true makes kind 0 consume ACTION_DOWN and every other action except the
        // lift, which keeps the rest of the gesture, including ACTION_UP, coming to this listener.
        boolean z = true;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CalendarMonthFragment calendarMonthFragment = (CalendarMonthFragment) target;
                // Action 1 is MotionEvent.ACTION_UP. Tab 1 becomes 2 and any other value becomes
                // 1, and the lift itself is returned as not consumed.
                if (motionEvent.getAction() == 1) {
                    if (((Integer) calendarMonthFragment.viewModel.selectedTab.getValue()).intValue() != 1) {
                        calendarMonthFragment.viewModel.setSelectedTab(1);
                    } else {
                        calendarMonthFragment.viewModel.setSelectedTab(2);
                    }
                    z = false;
                }
                return z;
            }
            default: {
                TapTracker tapTracker = (TapTracker) target;
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // Taps further apart than 300 ms do not count as a follow-up tap.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        // With a 250 ms gap, pending stays set from the previous tap when onTap
                        // runs. A 400 ms gap, or a negative gap after the clock moved back, clears
                        // it first.
                        tapTracker.pending = false;
                    }
                    tapTracker.onTap();
                    tapTracker.pending = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
