package styles;

/**
 * The text styles an element's style codes index (TextStyleState.sizeStyle / decoration, stored on
 * the element as step and offset): 0 normal, 1 bold, 2 italic, 3 bold italic (the Typeface style
 * values), 4 underline, 5 strikethrough. Code 9 (underline and strikethrough) is no entry: the
 * callers apply both spans themselves. calendar.DialogHelper.styleFor gives the span of each.
 */
public enum SpanStyles {
    NORMAL, BOLD, ITALIC, BOLD_ITALIC, UNDERLINE, STRIKETHROUGH;

    /** The styles by code; kind is the R8-merged enum's number (7 = these styles). */
    public static SpanStyles[] values(int kind) {
        return values();
    }
}
