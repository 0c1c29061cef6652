package j0;

import java.io.File;
import java.util.Comparator;

/** Orders files by name (kind 18: the saved cover images). */
public final class NameComparator implements Comparator {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((File) a).getName().compareTo(((File) b).getName());
    }
}
