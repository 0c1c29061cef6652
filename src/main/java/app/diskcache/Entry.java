package app.diskcache;

import java.io.File;

/**
 * An entry of the disk cache with its clean and temporary files.
 */
public final class Entry {

    public final DiskCache cache;
    public final long[] lengths;
    public final String key;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    /**
     * The ongoing edit or null if this entry is not being edited.
     */
    public Editor editor;
    public long sequenceNumber;

    /**
     * Names are key.index for clean files and key.index.tmp for dirty files. With key "a" and two
     * values: a.0, a.0.tmp, a.1, a.1.tmp.
     */
    public Entry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];

        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // Reset to "key." after each index so indexes do not pile up.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    // Each length preceded by a space.
    public final String joinLengths() {
        // Lengths {12, 4} give " 12 4". No values give "".
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

}
