/*
 * Keeps the chosen option values and feeds them into a disk-cache digest, calling each option's
 * updater once per stored entry in index order. Equality and hashing delegate to the values
 * container, so two Options match when their stored entries do.
 */
package app.imageload.options;

import java.security.MessageDigest;

public final class Options implements Key {
  public final f7.c_2 values = new f7.c_2();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.u; i++) {
      Option key = (Option) values.h(i);
      Object value = values.l(i);
      KeyUpdater updater = key.updater;
      // Key bytes are encoded once per Option and cached on it, so later digests reuse the same
      // array.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  public Object getOption(Option option) {
    // An option stored in values returns its stored value; an option never stored returns its own
    // defaultValue.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.defaultValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
