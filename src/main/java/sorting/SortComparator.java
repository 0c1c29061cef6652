package sorting;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.reminder.Tag;

import java.util.Comparator;

/**
 * The list orders of the image, document and journal screens (app.ui.SortOrder), kind by kind:
 * images (CachedFileItem) 4 newest first, 5 largest first, 6 name A-Z, 7 name Z-A; documents
 * (LocalFileItem) 8 newest first, 9 oldest first, 10 largest first, 11 smallest first, 12 name A-Z,
 * 13 name Z-A; journals (Tag) 14 time stamp (newest first), 15 newest first, 16 name A-Z,
 * 17 name Z-A. Missing dates and names sort last.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    private static final Comparator<String> NAMES = Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER);

    private static <T extends Comparable<? super T>> int newestFirst(T a, T b) {
        return Comparator.<T>nullsLast(Comparator.reverseOrder()).compare(a, b);
    }

    private static <T extends Comparable<? super T>> int oldestFirst(T a, T b) {
        return Comparator.<T>nullsLast(Comparator.naturalOrder()).compare(a, b);
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 4:
                return newestFirst(((CachedFileItem) a).createdAt, ((CachedFileItem) b).createdAt);
            case 5:
                return Long.compare(((CachedFileItem) b).sizeBytes, ((CachedFileItem) a).sizeBytes);
            case 6:
                return NAMES.compare(((CachedFileItem) a).getFileName(), ((CachedFileItem) b).getFileName());
            case 7:
                return NAMES.compare(((CachedFileItem) b).getFileName(), ((CachedFileItem) a).getFileName());
            case 8:
                return newestFirst(((LocalFileItem) a).createdAt, ((LocalFileItem) b).createdAt);
            case 9:
                return oldestFirst(((LocalFileItem) a).createdAt, ((LocalFileItem) b).createdAt);
            case 10:
                return Long.compare(((LocalFileItem) b).sizeBytes, ((LocalFileItem) a).sizeBytes);
            case 11:
                return Long.compare(((LocalFileItem) a).sizeBytes, ((LocalFileItem) b).sizeBytes);
            case 12:
                return NAMES.compare(((LocalFileItem) a).getFileName(), ((LocalFileItem) b).getFileName());
            case 13:
                return NAMES.compare(((LocalFileItem) b).getFileName(), ((LocalFileItem) a).getFileName());
            case 16:
                return NAMES.compare(((Tag) a).name, ((Tag) b).name);
            case 17:
                return NAMES.compare(((Tag) b).name, ((Tag) a).name);
            default:
                // 14 and 15: a journal's only date is the one it was created with (Tag.value).
                return newestFirst((Comparable) ((Tag) a).value, (Comparable) ((Tag) b).value);
        }
    }
}
