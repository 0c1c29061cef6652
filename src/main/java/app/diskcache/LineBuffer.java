/*
 * Collects the bytes of a line that spans several refills of LineReader's buffer, and decodes them
 * with that reader's charset.
 */
package app.diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {

    public final LineReader reader;

    public LineBuffer(LineReader reader, int capacity) {
        super(capacity);
        this.reader = reader;
    }

    @Override
    public final String toString() {
        // Only one trailing CR is dropped, so "ab\r" decodes as "ab". An empty buffer yields "".
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

}
