/*
 * Wraps a non-null object as a key: b feeds the bytes of the object's toString, encoded with
 * f_2.a, into a MessageDigest, while equals and hashCode delegate to the wrapped object.
 */
package cache.key;

import java.security.MessageDigest;

import app.imageload.options.f_2;

public final class ObjectKey implements f_2 {
   public final Object object;

   public ObjectKey(Object object) {
      // Rejecting null here means every later method can dereference object without a check.
      if (object == null) {
         throw new NullPointerException("Argument must not be null");
      } else {
         this.object = object;
      }
   }

   @Override
   public void b(MessageDigest messageDigest) {
      byte[] bytes = this.object.toString().getBytes(f_2.a);
      messageDigest.update(bytes);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ObjectKey) {
         ObjectKey objectKey = (ObjectKey)other;
         return this.object.equals(objectKey.object);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.object.hashCode();
   }

   @Override
   public String toString() {
      return "ObjectKey{object=" + this.object + '}';
   }
}
