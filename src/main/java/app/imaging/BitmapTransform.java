/*
 * Adapts a bitmap-level transformation to the image-resource interface. It checks the requested
 * size and resolves original-size requests against the bitmap. It then calls the subclass and
 * rewraps the result only when a different bitmap comes back.
 */
package app.imaging;

import android.graphics.Bitmap;

import app.bitmap.pool.BitmapStore;
import app.imageload.options.ResourceTransform;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;

import imageutil.ImageUtils;

import resource.ImageResource;

public abstract class BitmapTransform implements ResourceTransform {
    /**
     * Called from the final transform with sizes already resolved from Integer.MIN_VALUE, together
     * with the request's BitmapStore.
     */
    public abstract Bitmap transform(BitmapStore bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final ImageResource transform(d_2 requestContext, ImageResource arg2, int i, int i2) {
        if (!ImageUtils.validDimensions(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapStore bitmapPool = b_2.b(requestContext).s;
        Bitmap bitmap = (Bitmap) arg2.get();
        // Integer.MIN_VALUE asks for the bitmap's own size.
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        Bitmap transform = transform(bitmapPool, bitmap, i, i2);
        ImageResource result = arg2;
        // Getting the same bitmap back keeps the original resource. A new bitmap gets a
        // ResourceHolder on the same store, or null if the subclass returned null.
        if (!bitmap.equals(transform)) {
            result = ResourceHolder.createIfNonNull(transform, bitmapPool);
        }
        return result;
    }
}
