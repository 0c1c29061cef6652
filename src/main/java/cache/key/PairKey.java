/*
 * Combines a nested key with an int: b first lets the nested key update the digest, then appends
 * the int as four big-endian bytes, e.g. 1 adds 00 00 00 01.
 */
package cache.key;

import f7.m_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.imageload.options.f_2;

public final class PairKey implements f_2 {
   public final f_2 key;
   public final int number;

   public PairKey(int number, f_2 key) {
      this.number = number;
      this.key = key;
   }

   @Override
   public void b(MessageDigest messageDigest) {
      this.key.b(messageDigest);
      int number = this.number;
      ByteBuffer byteBuffer = ByteBuffer.allocate(4);
      byteBuffer.putInt(number);
      messageDigest.update(byteBuffer.array());
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof PairKey) {
         PairKey pairKey = (PairKey)object;
         // Two pairs are equal only when both the number and the nested key match; hashCode passes
         // the same two values to m_2.f.
         if (this.number == pairKey.number && this.key.equals(pairKey.key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int number = this.number;
      f_2 key = this.key;
      return m_2.f(number, key);
   }
}
