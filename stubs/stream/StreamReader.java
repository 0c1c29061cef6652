// Name bridge: the first commit's name for Glide's RecyclableBufferedInputStream (Glide 4.11) in drawable.DrawableUtils:
// a mark/reset-capable stream over another, its buffer from the array pool (kept-lines limit). Written for this project.
package stream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class StreamReader extends RecyclableBufferedInputStream {
    public StreamReader(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
