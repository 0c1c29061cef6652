/*
 * Named option carrying a default value and a KeyUpdater. Equality and hashing use the key string
 * alone, so two options with the same key but different defaults or updaters compare equal.
 */
package app.imageload.options;

import android.text.TextUtils;

public final class Option {

  /**
   * Does nothing, so options built with of leave the digest unchanged.
   */
  public static final KeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> { };

  public final String key;
  public final KeyUpdater updater;
  public final Object defaultValue;

  /**
   * Filled lazily with the UTF-8 bytes of key by Options.updateDiskCacheKey; volatile so a cached
   * array written by one thread is visible to others.
   */
  public volatile byte[] keyBytes;

  public Option(String key, Object defaultValue, KeyUpdater updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  public static Option of(String key, Object value) {
    return new Option(key, value, DEFAULT_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + "'" + '}';
  }

}
