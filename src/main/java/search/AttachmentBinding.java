package search;

import java.util.ArrayList;
import java.util.List;

/**
 * Search-text helper of the timeline search (recycle.RecycleQueryFactory): the words of a search
 * text, each of which an entry's summary must contain.
 */
public final class AttachmentBinding {
    private AttachmentBinding() {
    }

    /** The whitespace-separated words of text, in order, without empty ones ("  a  b " gives [a, b]). */
    public static List<String> splitTerms(String text) {
        List<String> terms = new ArrayList<>();
        if (text == null) {
            return terms;
        }
        for (String term : text.trim().split("\\s+")) {
            if (!term.isEmpty()) {
                terms.add(term);
            }
        }
        return terms;
    }
}
