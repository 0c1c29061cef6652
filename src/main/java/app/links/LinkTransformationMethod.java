/*
 * Text transformation that turns web addresses in a TextView into tappable links.
 * getTransformation sets LinkMovementMethod, runs Linkify over the view's current text, then
 * replaces each resulting URLSpan with a ClickableUrlSpan that holds this transformation, so taps
 * open through its Context. The source passed in is returned as it is unless the view is a
 * TextView whose text is Spannable.
 */
package app.links;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

public final class LinkTransformationMethod implements TransformationMethod {

    public final Context context;

    public LinkTransformationMethod(Context context) {
        this.context = context;
    }

    /**
     * Links do not depend on focus, so focus changes need no action.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                                     Rect previouslyFocusedRect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // For any view that is not a TextView, the source is returned untouched.
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            // Without LinkMovementMethod, taps on the spans would not reach their onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Linkify works on the TextView's current text, not on source, and puts its spans into
            // that text.
            Linkify.addLinks(textView, Linkify.WEB_URLS);
            if (textView.getText() != null && (textView.getText() instanceof Spannable)) {
                CharSequence _originalText = textView.getText();
                Spannable spannable = (Spannable) _originalText;
                URLSpan[] urlspans = spannable.getSpans(0, textView.length(), URLSpan.class);
                // Goes from the last span to the first; each span is removed and a replacement is
                // added over the same start and end, so the new span covers exactly the old span's
                // text.
                for (int urlIdx = urlspans.length - 1; urlIdx >= 0; --urlIdx) {
                    URLSpan currentSpan = urlspans[urlIdx];
                    int start = spannable.getSpanStart(currentSpan);
                    int end = spannable.getSpanEnd(currentSpan);
                    String url = currentSpan.getURL();

                    spannable.removeSpan(currentSpan);
                    spannable.setSpan(new ClickableUrlSpan(this, url), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The view's spannable text, now carrying the ClickableUrlSpan instances, is
                // returned in place of the source, so the display shows the linked text.
                source = spannable;
            }
        }
        return source;
    }
}
