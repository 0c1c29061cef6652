package res;

/**
 * Attribute arrays of the in-house calendar views. The layouts set no calendar attributes, so
 * the arrays are empty and every view takes its defaults.
 */
public final class Styleables {
    public static final int[] PEN_TIME_CALENDAR = {};
    public static final int[] MONTH_PICKER_VIEW = {};

    private Styleables() {
    }
}
