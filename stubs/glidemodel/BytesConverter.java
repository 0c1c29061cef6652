// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidemodel;

/** Glide's ByteArrayLoader.Converter: wraps the bytes as the data class. */
public interface BytesConverter {
    Object wrapBuffer(byte[] bytes);

    Class getDataClass();
}
