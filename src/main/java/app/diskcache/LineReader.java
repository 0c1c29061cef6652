package app.diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffered reader that splits on LF and drops a CR just before the LF. All reads and close lock on
 * the input stream.
 */
public final class LineReader implements Closeable {

    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with a buffer of 8192 bytes.
     *
     * @param inputStream
     *            the {@code InputStream} to read data from.
     * @param charset the charset used to decode data. Only {@link UserFragment#CHARSET} is
     *            supported.
     */
    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // throw null raises NullPointerException.
            throw null;
        }
        if (!charset.equals(UserFragment.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        int capacity = 8192;
        buf = new byte[capacity];
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and marking this reader as
     * closed.
     *
     * @throws IOException for errors when closing the underlying {@code InputStream}.
     */
    @Override
    public final void close() throws IOException {
        synchronized (inputStream) {
            // A null buf marks the reader closed, so a second close does nothing.
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * Reads the next line of text data from the underlying {@code
     * InputStream}.
     *
     * @return the next line of text data.
     * @throws EOFException at the end of the stream.
     */
    public final String readLine() throws IOException {
        synchronized (inputStream) {
            byte[] lastBuffer = buf;
            if (lastBuffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            if (pos >= end) {
                int capacity = buf.length;
                int read = inputStream.read(buf, 0, capacity);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // The i != pos check keeps a CR at the start of the line from being dropped,
                    // or looked for before pos.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i; // ignore CR
                    String result = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return result;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer out = new LineBuffer(this, end - pos + 80);

            loop: while (true) {
                out.write(buf, pos, end - pos);
                // Mark unfilled.
                end = -1;
                int capacity = buf.length;
                int read = inputStream.read(buf, 0, capacity);
                // A last line without an LF is never returned. EOF is thrown instead and those
                // bytes are dropped.
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
                // rescan
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            // A CR before this LF is kept here. LineBuffer.toString removes it.
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        break loop;
                    }
                }
            }
            return out.toString();
        }
    }

}
