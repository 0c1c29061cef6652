package cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * Shared instance that adds no bytes to the digest. equals is not overridden, so only the same
 * instance is equal.
 */
public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   @Override
   public String toString() {
      return "EmptySignature";
   }
}
