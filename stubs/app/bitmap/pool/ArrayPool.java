// Name bridge: the first commit's name for Glide's com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool. Written for this project.
package app.bitmap.pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
