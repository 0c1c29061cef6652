/*
 * Runs LinkTransformationMethod on TextView text inside a Robolectric activity and inspects the
 * transformed sequence. Text with a url must get exactly one ClickableUrlSpan over the url, and
 * clicking it starts an ACTION_VIEW intent for that url. Text without a url must carry no such
 * span.
 */
package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LinkTransformationMethodTest {
    @Test
    public void noteTextLinkOpensTheUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("see https://example.org/a today");
        LinkTransformationMethod method = new LinkTransformationMethod(activity);
        Spanned shown = (Spanned) method.getTransformation(text.getText(), text);

        ClickableUrlSpan[] spans = shown.getSpans(0, shown.length(), ClickableUrlSpan.class);
        assertEquals(1, spans.length);
        // The span covers only the url, not the words around it.
        assertEquals("https://example.org/a", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        // Clicking the span with the TextView starts the intent from the activity, so the intent
        // is read back from the activity's shadow.
        spans[0].onClick(text);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/a", opened.getDataString());
    }

    @Test
    public void plainTextWithoutUrlStaysAsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("no link here");
        CharSequence shown = new LinkTransformationMethod(activity).getTransformation(text.getText(), text);
        // The result may be plain text or a Spanned; either passes as long as no ClickableUrlSpan
        // is present.
        assertTrue(!(shown instanceof Spanned) || ((Spanned) shown).getSpans(0, shown.length(), ClickableUrlSpan.class).length == 0);
    }
}
