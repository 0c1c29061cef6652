/*
 * Wraps decoded image data as a recyclable resource in two forms. Kind 0 owns a Bitmap together
 * with the BitmapStore it is returned to. Kind 1 pairs Resources with an inner bitmap resource and
 * presents it as a BitmapDrawable. Each interface method switches on kind and either acts on the
 * bitmap directly or forwards to the inner resource.
 */
package app.imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.bitmap.pool.BitmapStore;

import imageutil.ImageUtils;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

public final class ResourceHolder implements Resource, Initializable {
    // Kind 0 holds a bitmap and its store, kind 1 resources and a resource shown as a BitmapDrawable.
    public final Object value;
    public final Object secondary;
    public final int kind;

    public ResourceHolder(Bitmap bitmap, BitmapStore bitmapPool) {
        this.kind = 0;
        // Both arguments are required, and a null throws before the matching field is set.
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.value = bitmap;
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.secondary = bitmapPool;
    }

    public ResourceHolder(Resources resources, Resource resource) {
        this.kind = 1;
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = resources;
        if (resource == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.secondary = resource;
    }

    /**
     * A null bitmap gives null instead of throwing, which suits callers whose transformation may
     * produce nothing.
     */
    public static ResourceHolder createIfNonNull(Bitmap bitmap, BitmapStore bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new ResourceHolder(bitmap, bitmapPool);
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.value;
                // prepareToDraw builds the bitmap's drawing caches ahead of its first draw.
                bitmap.prepareToDraw();
                break;
            default:
                Resource resource = (Resource) this.secondary;
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                }
                break;
        }
    }

    @Override
    public final Object get() {
        Object bitmapDrawable;
        switch (this.kind) {
            case 0:
                bitmapDrawable = (Bitmap) this.value;
                break;
            default:
                // A new BitmapDrawable is made on every call, around whatever bitmap the inner
                // resource returns.
                bitmapDrawable = new BitmapDrawable((Resources) this.value, (Bitmap) ((Resource) this.secondary).get());
                break;
        }
        return bitmapDrawable;
    }

    @Override
    public final int getSize() {
        int c;
        switch (this.kind) {
            case 0:
                // Kind 1 reports the inner resource's size, with nothing added for the drawable
                // wrapper.
                c = ImageUtils.bitmapByteSize((Bitmap) this.value);
                break;
            default:
                c = ((Resource) this.secondary).getSize();
                break;
        }
        return c;
    }

    @Override
    public final Class getResourceClass() {
        Class cls;
        switch (this.kind) {
            case 0:
                cls = Bitmap.class;
                break;
            default:
                cls = BitmapDrawable.class;
                break;
        }
        return cls;
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapStore) this.secondary).put((Bitmap) this.value);
                break;
            default:
                ((Resource) this.secondary).recycle();
                break;
        }
    }
}
