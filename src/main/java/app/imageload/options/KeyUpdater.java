/*
 * Callback that folds an option's key bytes and its value into a MessageDigest.
 */
package app.imageload.options;

import java.security.MessageDigest;

public interface KeyUpdater {

  void update(
      byte[] keyBytes,
      Object value,
      MessageDigest messageDigest);
}
