/*
 * Holds the style picker's root card, heading checkbox, eight colour cards with their eight check
 * ImageViews, the style list and five span TextViews. The constructor stores each argument once,
 * then assigns each check ImageView to a second field. As a result, blackIndicator and
 * imCheckBlack, and the other seven pairs, refer to the same view. getRoot returns the root card.
 */
package app.journal.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of dialog_fragment_text_element_style_picker (text element style: heading, colours, spans). */
public final class StylePickerBinding implements i2.a_2 {
    public final CardView root;
    /**
     * cbHeading is the only CheckBox; the span toggles are plain TextViews, which carry no checked
     * state of their own.
     */
    public final CheckBox cbHeading;
    public final CardView cvBlack;
    public final CardView cvBlue;
    public final CardView cvGreen;
    public final CardView cvOrange;
    public final CardView cvPink;
    public final CardView cvPurple;
    public final CardView cvRed;
    public final CardView cvYellow;
    public final ImageView imCheckBlack;
    public final ImageView imCheckBlue;
    public final ImageView imCheckGreen;
    public final ImageView imCheckOrange;
    public final ImageView imCheckPink;
    public final ImageView imCheckPurple;
    public final ImageView imCheckRed;
    public final ImageView imCheckYellow;
    public final RecyclerView rvListStyle;
    public final TextView tvBold;
    public final TextView tvItalic;
    public final TextView tvStrikeThrough;
    public final TextView tvUnderline;
    public final TextView tvUpperCase;
    // The colour ticks under the names the colour click handler uses.
    public final ImageView blackIndicator;
    public final ImageView blueIndicator;
    public final ImageView greenIndicator;
    public final ImageView orangeIndicator;
    public final ImageView pinkIndicator;
    public final ImageView purpleIndicator;
    public final ImageView redIndicator;
    public final ImageView yellowIndicator;

    /**
     * The eight CardView and eight ImageView parameters follow the same colour order: black, blue,
     * green, orange, pink, purple, red, yellow. Since they share types, a reordered argument still
     * compiles and ties a colour to the wrong card or tick.
     */
    public StylePickerBinding(CardView root, CheckBox cbHeading, CardView cvBlack, CardView cvBlue, CardView cvGreen, CardView cvOrange, CardView cvPink, CardView cvPurple, CardView cvRed, CardView cvYellow, ImageView imCheckBlack, ImageView imCheckBlue, ImageView imCheckGreen, ImageView imCheckOrange, ImageView imCheckPink, ImageView imCheckPurple, ImageView imCheckRed, ImageView imCheckYellow, RecyclerView rvListStyle, TextView tvBold, TextView tvItalic, TextView tvStrikeThrough, TextView tvUnderline, TextView tvUpperCase) {
        this.root = root;
        this.cbHeading = cbHeading;
        this.cvBlack = cvBlack;
        this.cvBlue = cvBlue;
        this.cvGreen = cvGreen;
        this.cvOrange = cvOrange;
        this.cvPink = cvPink;
        this.cvPurple = cvPurple;
        this.cvRed = cvRed;
        this.cvYellow = cvYellow;
        this.imCheckBlack = imCheckBlack;
        this.imCheckBlue = imCheckBlue;
        this.imCheckGreen = imCheckGreen;
        this.imCheckOrange = imCheckOrange;
        this.imCheckPink = imCheckPink;
        this.imCheckPurple = imCheckPurple;
        this.imCheckRed = imCheckRed;
        this.imCheckYellow = imCheckYellow;
        this.rvListStyle = rvListStyle;
        this.tvBold = tvBold;
        this.tvItalic = tvItalic;
        this.tvStrikeThrough = tvStrikeThrough;
        this.tvUnderline = tvUnderline;
        this.tvUpperCase = tvUpperCase;
        // These assignments reuse the imCheck arguments rather than other views, so hiding a tick
        // through an indicator field hides the very view read as imCheck.
        this.blackIndicator = imCheckBlack;
        this.blueIndicator = imCheckBlue;
        this.greenIndicator = imCheckGreen;
        this.orangeIndicator = imCheckOrange;
        this.pinkIndicator = imCheckPink;
        this.purpleIndicator = imCheckPurple;
        this.redIndicator = imCheckRed;
        this.yellowIndicator = imCheckYellow;
    }

    public CardView getRoot() {
        return root;
    }
}
