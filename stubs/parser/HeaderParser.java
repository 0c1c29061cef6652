// Name bridge: the first commit's name for Glide's com.bumptech.glide.load.ImageHeaderParser (Glide 4.11) in
// drawable.DrawableUtils (kept-lines limit). Written for this project.
package parser;

public interface HeaderParser extends com.bumptech.glide.load.ImageHeaderParser {
}
