// Name bridge: the first commit's obfuscated name for Glide's com.bumptech.glide.load.Key (Glide 4.11): b(digest) is
// its updateDiskCacheKey, a its CHARSET (kept-lines limit). A class that implements it is a Glide Key.
// Written for this project.
package app.imageload.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface f_2 extends com.bumptech.glide.load.Key {
    Charset a = CHARSET;

    void b(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
