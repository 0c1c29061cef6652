/*
 * Key that contributes nothing to a MessageDigest, shared through one INSTANCE: b adds no bytes,
 * leaving the digest unchanged.
 */
package cache.key;

import java.security.MessageDigest;

import app.imageload.options.f_2;

public final class EmptySignature implements f_2 {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public void b(MessageDigest messageDigest) {
   }

   @Override
   public String toString() {
      return "EmptySignature";
   }
}
