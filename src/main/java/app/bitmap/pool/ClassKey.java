/*
 * Key pairing a size with an array class, compared by size and class identity; release hands the
 * key back to the factory that built it.
 */
package app.bitmap.pool;

public final class ClassKey implements Poolable {
  public final KeyFactory pool;

  public int size;

  public Class arrayClass;

  public ClassKey(KeyFactory pool) {
    this.pool = pool;
  }

  @Override
  public final void release() {
    pool.offer(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ClassKey) {
      ClassKey other = (ClassKey) o;
      return size == other.size && arrayClass == other.arrayClass;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Agrees with equals: a null arrayClass adds 0, so with size 4 and no class the result is 31 *
    // 4 = 124.
    int result = size;
    result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return String.valueOf(new StringBuilder("Key{size=").append(size)
            .append("array=")
            .append(arrayClass)
            .append('}'));
  }
}
