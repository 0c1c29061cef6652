// Name bridge: the first commit's name for Glide's RecyclableBufferedInputStream (mark/reset/release are its own). Written for this project.
package glidebitmap;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public class BufferedStream extends RecyclableBufferedInputStream {
    public BufferedStream(InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        super(in, arrayPool);
    }

    /** Back to the mark; the first commit's caller (a rewinder) declares no IOException, so a failed reset is rethrown unchecked. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
