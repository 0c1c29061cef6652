/*
 * Sets up font files in three steps. z makes an empty temp file in the cache folder. m fills a
 * file from a stream. l does the same from a raw resource: it opens the stream, hands it to m and
 * closes it through i. Failures come back as null or false instead of exceptions.
 */
package bd;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Temp-file and copy helpers for fonts (library-role type of library.TypedDelegate). */
public final class y_2 {
    public static void i(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A new empty file in the cache folder, or null. */
    public static File z(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean m(File file, InputStream in) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            // Copies in 8 KB chunks and leaves the input stream open, so the caller must close it.
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean l(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return m(file, in);
        } finally {
            i(in);
        }
    }
}
