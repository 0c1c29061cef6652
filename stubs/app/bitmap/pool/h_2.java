// Name bridge: the first commit's obfuscated name for Glide's com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
// (Glide 4.11) in app.imageload.options.ImageHeaderParser (kept-lines limit). Written for this project.
package app.bitmap.pool;

public interface h_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
