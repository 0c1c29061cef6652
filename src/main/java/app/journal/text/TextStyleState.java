package app.journal.text;

/**
 * The style being chosen for a text element: heading, emphasis, size, decoration, colour and
 * bullet, and the span of the text it applies to.
 */
public class TextStyleState {
    public int kind;
    public boolean heading;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean underlined;
    public boolean enabled;
    public boolean visible;
    public int colorIndex;
    /** 0 none, 1 or 2 one size style, 3 both. */
    public int sizeStyle;
    /** 0 none, 4 or 5 one decoration, 9 both. */
    public int decoration;
    public int step;
    public int offset;
    public int width;
    public int startIndex;
    public int endIndex;
    public int maxLength;
    public String bullet;
    public String subtitle;
    public String label;

    public TextStyleState() {
    }

    public TextStyleState(int kind) {
        this.kind = kind;
    }
}
