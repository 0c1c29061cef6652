// Name bridge: the first commit's name for Glide's com.bumptech.glide.util.Util as app.imaging.ResourceHolder calls it:
// bitmapByteSize(bitmap) = Util.getBitmapByteSize (kept-lines limit). Written for this project.
package imageutil;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static int bitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
