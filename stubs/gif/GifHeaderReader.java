// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package gif;

/** Glide's GIF header parser: its buffer and the parsed header (cleared before it is pooled). */
public class GifHeaderReader {
    public Object data;
    public Object header;
}
