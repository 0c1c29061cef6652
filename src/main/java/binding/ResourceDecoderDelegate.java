/*
 * Holds the style picker's views: a CardView root, eight colour swatch cards and three TextViews
 * for normal, bold and italic. All fields are final and set once in the constructor, and getRoot
 * hands back the root card.
 */
package binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of dialog_fragment_style_picker (colour and weight of a journal's text). */
public final class ResourceDecoderDelegate implements i2.a_2 {
    public final CardView rootView;
    public final CardView cvBlack;
    public final CardView cvBlue;
    public final CardView cvGreen;
    public final CardView cvOrange;
    public final CardView cvPink;
    public final CardView cvPurple;
    public final CardView cvRed;
    public final CardView cvYellow;
    public final TextView tvBold;
    public final TextView tvItalic;
    public final TextView tvNormal;

    /**
     * There are eight CardView parameters in a row. Their order decides which field gets which
     * swatch, and a swap is not caught by the compiler.
     */
    public ResourceDecoderDelegate(CardView rootView, CardView cvBlack, CardView cvBlue, CardView cvGreen, CardView cvOrange,
            CardView cvPink, CardView cvPurple, CardView cvRed, CardView cvYellow, TextView tvBold, TextView tvItalic,
            TextView tvNormal) {
        this.rootView = rootView;
        this.cvBlack = cvBlack;
        this.cvBlue = cvBlue;
        this.cvGreen = cvGreen;
        this.cvOrange = cvOrange;
        this.cvPink = cvPink;
        this.cvPurple = cvPurple;
        this.cvRed = cvRed;
        this.cvYellow = cvYellow;
        this.tvBold = tvBold;
        this.tvItalic = tvItalic;
        this.tvNormal = tvNormal;
    }

    public CardView getRoot() {
        return rootView;
    }
}
