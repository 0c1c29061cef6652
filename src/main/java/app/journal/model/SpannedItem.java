/*
 * An item carrying styled text, a numbering label, range values and style flags. Its numbering
 * prefix is computed from the label and the offset. Equality needs a matching key, spanned text
 * and numbering.
 */
package app.journal.model;

import android.text.SpannableString;

public final class SpannedItem extends BaseItem{
    public String label;


    public int maxLength;

    public int level;
    public int offset;

    public int startIndex;
    public int endIndex;

    public boolean isItalic;
    public boolean isBold;
    public boolean isUnderlined;

    public SpannableString spannedText;

    public boolean isDirty;

    @Override
    public String getNumbering() {
        // The label's first character chooses letters or digits, and its second is the separator.
        // For label "a." and offset 2 the letter becomes 'c', giving "c. "; for label "1)" and
        // offset 2 the result is "3) ". A label of one character or less is trimmed and used as
        // is, so "-" gives "- ".
        String numbering = "";
        // label must be non-null; a null label throws NullPointerException here.
        if(label.length() > 1){
            char kind = label.charAt(0);
            char suffix = label.charAt(1);
            if(kind == 'a' || kind == 'A'){
                // This is char arithmetic, so offsets past the end of the alphabet give
                // non-letters; for example, 'a' plus 26 is '{'.
                kind += offset;
                numbering += kind;
                numbering += suffix + " ";
            } else {
                numbering = "" + (offset + 1) + suffix + " ";
            }

        } else {
            numbering = label.trim() + " ";
        }
        return numbering;
    }

    @Override
    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SpannedItem)) {
            return false;
        } else {
            final SpannedItem other = (SpannedItem) obj;
            // spannedText must be non-null on the receiver, and numbering is recomputed for both
            // items on every call.
            return this.key.equals(other.key)
                    && this.spannedText.equals(other.spannedText)
                    && this.getNumbering().equals(other.getNumbering());
        }
    }
}
