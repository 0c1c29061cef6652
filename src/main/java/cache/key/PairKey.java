package cache.key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * Cache key that combines another key with an int. Two keys are equal only when both parts are
 * equal.
 */
public final class PairKey implements Key {
   public final Key key;
   public final int number;

   public PairKey(int number, Key key) {
      this.number = number;
      this.key = key;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      this.key.updateDiskCacheKey(messageDigest);
      int number = this.number;
      ByteBuffer byteBuffer = ByteBuffer.allocate(4);
      byteBuffer.putInt(number);
      messageDigest.update(byteBuffer.array());
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof PairKey) {
         PairKey pairKey = (PairKey)object;
         if (this.number == pairKey.number && this.key.equals(pairKey.key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Built from the same two fields as equals, so equal keys hash alike.
      int number = this.number;
      Key key = this.key;
      return Util.hashCode(key, number);
   }
}
