// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidebitmap;

import java.io.IOException;

/** Glide's image header reader over a stream: big-endian reads, end of stream throws. */
public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readNextByte() throws IOException;

    long skipFully(long n) throws IOException;
}
