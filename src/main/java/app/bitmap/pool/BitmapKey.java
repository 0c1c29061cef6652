/*
 * Key for bitmap lookups made of a size, a hash field and a pixel config, all three compared in
 * equals so that equal keys collide in hash-based maps; each key keeps the factory that created it
 * and hands itself back there on release.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

import app.support.AppDatabaseHelper;

public final class BitmapKey implements Poolable {
    public final KeyFactory pool;

    public int size;

    public int hash;

    public Bitmap.Config config;

    public BitmapKey(KeyFactory pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapKey) {
            BitmapKey other = (BitmapKey) o;
            return size == other.size && hash == other.hash && config == other.config;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier combine; a null config adds 0, which agrees with equals treating
        // two null configs as equal.
        int result = size;
        result = 31 * result + hash;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return AppDatabaseHelper.describeBitmap(size, hash, config);
    }
}
