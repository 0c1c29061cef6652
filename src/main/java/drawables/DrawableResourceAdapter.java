/*
 * A Glide resource for a drawable in one of two modes chosen by type: a plain drawable (0) or an
 * AnimatedDrawable (1). initialize gets the current bitmap ready to draw. getSize estimates the
 * bytes held, from pixel dimensions or from the frame decoder's buffers. getResourceClass names
 * the resource's class. recycle stops an animated drawable and hands its bitmaps, arrays and frame
 * targets back, while a plain drawable has nothing to release.
 */
package drawables;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.j_2;

import common.PoolProvider;

import decoder.FrameDecoder;

import app.bitmap.pool.ArrayPool;
import app.bitmap.pool.BitmapPool;

import animation.AnimatedDrawable;
import animation.FrameManager;
import animation.FrameTarget;

/**
 * Every branch other than type 0 casts drawable to AnimatedDrawable, so type 1 requires an
 * AnimatedDrawable.
 */
public final class DrawableResourceAdapter extends DrawableResource {

    // 0 for a plain drawable, 1 for an AnimatedDrawable
    public final int type;

    public DrawableResourceAdapter(Drawable drawable, int i) {
        super(drawable);
        this.type = i;
    }

    @Override
    public final void initialize() {
        switch (type) {
            // Covers type 0 and any value other than 1. It checks the drawable's class first and
            // does nothing for drawables that are neither bitmap-backed nor animated.
            default: {
                Drawable drawable = this.drawable;
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof AnimatedDrawable) {
                    bitmap = ((AnimatedDrawable) drawable).state.frameManager.currentBitmap;
                } else {
                    return;
                }
                // Prepares the bitmap for drawing ahead of the first draw call.
                bitmap.prepareToDraw();
                break;
            }
            case 1:
                ((AnimatedDrawable) drawable).state.frameManager.currentBitmap.prepareToDraw();
                break;
        }
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0:
                // Four bytes per pixel of intrinsic size: a 100x50 drawable gives 20000. With no
                // intrinsic width (-1) and a height of 50, the product is -200, which is clamped
                // to 1.
                return Math.max(1, drawable.getIntrinsicWidth()
                        * drawable.getIntrinsicHeight() * 4);
            default:
                FrameManager frameManager = ((AnimatedDrawable) drawable).state.frameManager;
                // Sums the decoder's buffer limit, block length, four bytes per pixel entry and
                // the frame manager's extra bytes. For example, 1000 + 256 + 400*4 + 0 = 2856.
                return ((((FrameDecoder) frameManager.decoder).buffer.limit()
                        + ((FrameDecoder) frameManager.decoder).block.length)) +
                        (((FrameDecoder) frameManager.decoder).pixels.length * 4)
                        + frameManager.extraBytes;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                // Reports the drawable's concrete runtime class, not the declared Drawable type.
                return drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        // The animation is stopped and marked recycled before any of its frame data is released.
        switch (type) {
            case 0:
                break;
            default:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
                animatedDrawable.stop();
                animatedDrawable.recycled = true;
                FrameManager frameManager = animatedDrawable.state.frameManager;
                frameManager.pending.clear();
                Bitmap bitmap = frameManager.currentBitmap;
                if (bitmap != null) {
                    // The current frame goes back to the pool, and the field is cleared so it is
                    // not handed back twice.
                    frameManager.bitmapPool.put(bitmap);
                    frameManager.currentBitmap = null;
                }
                frameManager.loading = false;
                j_2 requestManager = frameManager.requestManager;
                FrameTarget frameTarget = frameManager.startTarget;
                // Each frame target still held is passed to the request manager, and its field is
                // cleared so a later recycle skips it.
                if (frameTarget != null) {
                    requestManager.l(frameTarget);
                    frameManager.startTarget = null;
                }
                FrameTarget target = frameManager.middleTarget;
                if (target != null) {
                    requestManager.l(target);
                    frameManager.middleTarget = null;
                }
                target = frameManager.endTarget;
                if (target != null) {
                    requestManager.l(target);
                    frameManager.endTarget = null;
                }
                // Return the decoder's buffers and last frame to their pools
                FrameDecoder frameDecoder = (FrameDecoder) frameManager.decoder;
                frameDecoder.header = null;
                byte[] block = frameDecoder.block;
                PoolProvider helper = frameDecoder.helper;
                if (block != null) {
                    // Arrays go back to the pool only when the helper has an array pool.
                    ArrayPool arrayPool = (ArrayPool) helper.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = frameDecoder.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) helper.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap previousFrame = frameDecoder.previousFrame;
                if (previousFrame != null) {
                    ((BitmapPool) helper.bitmapPool).put(previousFrame);
                }
                frameDecoder.previousFrame = null;
                frameDecoder.buffer = null;
                frameDecoder.cachedState = null;
                byte[] workBuffer = frameDecoder.workBuffer;
                if (workBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) helper.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(workBuffer);
                    }
                }
                // Marks the frame manager as released once all its buffers have been given up.
                frameManager.released = true;
                break;
        }
    }
}
