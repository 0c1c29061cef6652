/*
 * Turns an already-loaded object into an image resource without decoding. Kind 0 wraps a Bitmap,
 * kind 1 a Drawable, and any other kind a File. handles() accepts every input for every kind, and
 * decode ignores the size and options it is given.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.imageload.options.DecodeOptions;
import app.imageload.options.SourceDecoder;

import drawables.DrawableResourceAdapter;

import resource.ImageResource;

import java.io.File;

public final class ResourceTypeChecker implements SourceDecoder {
    public final int kind;

    public ResourceTypeChecker(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handles(Object o, DecodeOptions options) {
        switch (this.kind) {
            case 0:
                return true;

            case 1:
                return true;
        }
        return true;
    }

    @Override
    public final ImageResource decode(Object o, int i, int i2, DecodeOptions options) {
        ImageResource resource;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) o;
                resource = new ValueResource(bitmap);
                break;
            case 1:
                Drawable drawable = (Drawable) o;
                resource = null;
                // A null Drawable yields null, while the Bitmap and File branches do no null check
                // here.
                if (drawable != null) {
                    resource = new DrawableResourceAdapter(drawable, 0);
                }
                break;
            default:
                resource = new ValueResource((File) o);
                break;
        }
        return resource;
    }
}
