// Name bridge: the first commit's name for Glide's byte-array pool (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool,
// Glide 4.11) as drawable.DrawableUtils' header-parser helpers take it (kept-lines limit). Written for this project.
package options;

public interface ImageHeaderParserOptions extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
