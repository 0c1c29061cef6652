/*
 * Decodes image sources in one of three ways, chosen by kind. Kind 0 delegates to another decoder
 * and wraps its result with Resources so it is served as a BitmapDrawable. Kind 1 accepts
 * android.resource URIs and turns the loaded Drawable into a bitmap resource. Other kinds decode a
 * raw InputStream. The resources field holds Resources, a BitmapStore or an ArrayStore depending
 * on kind. In the stream path, a pooled cache and a buffered wrapper are borrowed for the decode
 * and handed back in a finally block, even when decoding throws.
 */
package app.imaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.bitmap.pool.ArrayStore;
import app.bitmap.pool.BitmapStore;
import app.imageload.options.DecodeOptions;
import app.imageload.options.SourceDecoder;

import com.google.android.gms.internal.measurement.v4_2;

import drawable.DrawableHolder;
import drawables.ResourceLoader;

import imageutil.ByteBufferCache;
import imageutil.StreamCache;

import provider.CompositeProvider;

import resource.ImageResource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceDecoderWrapper implements SourceDecoder {
  public final int kind;
  public final Object delegate;
  public final Object resources;

  /**
   * Kind, delegate and third argument must match. Kind 1 expects a ResourceLoader and a
   * BitmapStore; kinds above 1 expect a ResourceDecoderDelegate and an ArrayStore.
   */
  public ResourceDecoderWrapper(Object obj, int i, Object resources1) {
    this.kind = i;
    this.delegate = obj;
    this.resources = resources1;
  }

  /**
   * Fixes kind 0, so every result of resourceDecoder is wrapped with these Resources.
   */
  public ResourceDecoderWrapper(Resources resources1, SourceDecoder resourceDecoder) {
    this.kind = 0;
    this.resources = resources1;
    this.delegate = resourceDecoder;
  }

  @Override
  public final boolean handles(Object o, DecodeOptions options) throws IOException {
    boolean booleanValue;
    Object obj = this.delegate;
    switch (this.kind) {
      case 0:
        booleanValue = ((SourceDecoder) obj).handles(o, options);
        break;
      case 1:
        Uri uri = (Uri) o;
        // Only the scheme is checked, so any android.resource URI is accepted whatever its path.
        booleanValue = "android.resource".equals(uri.getScheme());
        break;
      default:
        booleanValue = true;
        break;
    }
    return booleanValue;
  }

  @Override
  public final ImageResource decode(Object o, int i, int i2, DecodeOptions options) throws IOException {
    BufferedImageStream bufferedStream;
    ImageResource obj = null;
    switch (this.kind) {
      case 0:
        ImageResource decode = ((SourceDecoder) this.delegate).decode(o, i, i2, options);
        // A null from the delegate is passed on as null rather than wrapped.
        if (decode != null) {
          return new ResourceHolder((Resources) this.resources, decode);
        }
        break;
      case 1:
        ImageResource loaded = ((ResourceLoader) this.delegate).load((Uri) o);
        // A null load yields null. Otherwise the loaded resource is read as a DrawableHolder, and
        // its Drawable is converted at the requested size using the BitmapStore.
        if (loaded != null) {
          Drawable drawable = (Drawable) ((DrawableHolder) loaded).get();
          obj = DrawableBitmapConverter.convert((BitmapStore) this.resources, drawable, i, i2);
        }
        break;
      default:
        InputStream inputStream = (InputStream) o;
        // Only a stream wrapped here is released after decoding.
        boolean ownsStream = false;
        if (inputStream instanceof BufferedImageStream) {
          bufferedStream = (BufferedImageStream) inputStream;
        } else {
          ownsStream = true;
          bufferedStream = new BufferedImageStream(inputStream, (ArrayStore) this.resources);
        }
        ByteBufferCache polled;
        // The cache pool is static and shared, so polling and offering both lock on it. An empty
        // pool yields a new ByteBufferCache.
        synchronized (ByteBufferCache.pool) {
          polled = (ByteBufferCache) ByteBufferCache.pool.poll();
        }
        ByteBufferCache cache = polled == null ? new ByteBufferCache() : polled;
        cache.wrapped = bufferedStream;
        StreamCache streamCache = new StreamCache(cache);
        v4_2 callbacks = new v4_2(bufferedStream, cache, 13);
        try {
          ResourceDecoderDelegate decoderDelegate = (ResourceDecoderDelegate) this.delegate;
          obj = decoderDelegate.decode(new CompositeProvider(decoderDelegate.arrayStore, streamCache, decoderDelegate.parsers), i, i2, options, callbacks);
          return obj;
        } finally {
          // Clearing exception and wrapped before the cache goes back to the pool keeps the next
          // borrower from seeing this decode's stream or error.
          cache.exception = null;
          cache.wrapped = null;
          synchronized (ByteBufferCache.pool) {
            ByteBufferCache.pool.offer(cache);
          }
          if (ownsStream) {
            bufferedStream.release();
          }
        }
    }
    return obj;
  }
}
