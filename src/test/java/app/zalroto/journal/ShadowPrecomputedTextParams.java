package app.zalroto.journal;

import android.graphics.text.LineBreakConfig;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's part, a Robolectric shadow given to every run (src/test/resources/robolectric.properties): rows that set
 * precomputed text built from their own text settings (e.g. the receive dialog's rows) have TextView check it against
 * its paint through a native Paint comparison. Robolectric's legacy graphics copies a Paint without its text
 * size/typeface and leaves that native call unanswered, so the check can never pass here; on a device the copy equals
 * the row's paint. This keeps the check's other terms and takes the paints as equal.
 */
@Implements(PrecomputedText.Params.class)
public class ShadowPrecomputedTextParams {
    @RealObject
    private PrecomputedText.Params params;

    @Implementation
    protected int checkResultUsable(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency,
            LineBreakConfig lbConfig) {
        if (params.getBreakStrategy() != strategy || params.getHyphenationFrequency() != frequency
                || !params.getLineBreakConfig().equals(lbConfig)) {
            return 0;
        }
        return params.getTextDirection() == textDir ? 2 : 1;
    }
}
