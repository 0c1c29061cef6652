package gesture;

/**
 * Tells a double tap from single taps: CalendarTouchListener keeps pending set for 300 ms after a
 * tap, and a tap that comes while it is set is the second of a double tap.
 */
public class TapTracker {
    public long lastTapTime;
    public boolean pending;
    public Runnable onDoubleTap;

    public void onTap() {
        if (pending && onDoubleTap != null) {
            onDoubleTap.run();
        }
    }
}
