/*
 * Declares how bitmaps are put in, fetched by width, height and config, cleared and trimmed to a
 * size.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapPool extends BitmapStore {
  void put(Bitmap bitmap);

  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void clearMemory();

  void trimToSize(int size);

  Bitmap getZeroed(int width, int height, Bitmap.Config config);
}
