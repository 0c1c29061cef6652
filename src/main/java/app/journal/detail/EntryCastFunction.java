/*
 * Casts stream elements to a narrower item type for the pipelines in JournalCallback, with kind
 * choosing the target type. Kind 0 turns a FileItem into a LocalFileItem, and any other kind turns
 * a BaseItem into a SpannedItem.
 */
package app.journal.detail;

import app.journal.model.BaseItem;
import app.journal.model.FileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.SpannedItem;

import java.util.function.Function;

public final class EntryCastFunction implements Function {
    public final int kind;

    public EntryCastFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A wrong element type throws ClassCastException, so callers filter the stream
                // first, as JournalCallback does with FilterPredicate(12) before map.
                FileItem fileItem = (FileItem) obj;
                int i = TopicDetailFragment.requestCode;
                return (LocalFileItem) fileItem;
            case 1:
                return (SpannedItem) (BaseItem) obj;
            default:
                return (SpannedItem) (BaseItem) obj;
        }
    }
}
