/*
 * Cache-key contract: implementors feed their identity into a MessageDigest and must define equals
 * and hashCode; CHARSET is the UTF-8 set Options uses to turn key strings into bytes.
 */
package app.imageload.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

  Charset CHARSET = Charset.forName("UTF-8");

  void updateDiskCacheKey(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
