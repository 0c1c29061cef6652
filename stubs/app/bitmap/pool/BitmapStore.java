// Name bridge: the first commit's name for the bitmap pool app.imaging.ResourceHolder hands its bitmap back to
// (Glide's BitmapPool role; the app's copy app.bitmap.pool.BitmapPool is one) (kept-lines limit). Written for this project.
package app.bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapStore {
    void put(Bitmap bitmap);
}
