/*
 * Counts the bytes written to it and discards them, so a caller can measure output size without
 * storing the output.
 */
package app.protobuf.encoder;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int b) {
        byteCount++;
    }

    @Override
    public final void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        if (off >= 0 && off <= b.length && len >= 0) {
            int end = off + len;
            // The end >= 0 check catches int overflow: an offset of 1 with a length of
            // Integer.MAX_VALUE wraps negative and is rejected.
            if (end <= b.length && end >= 0) {
                byteCount += len;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
