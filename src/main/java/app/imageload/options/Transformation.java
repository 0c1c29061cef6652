package app.imageload.options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {

  /**
   * Being a Key, each transformation contributes to the disk cache key.
   */
  Resource transform(android.content.Context pool, Resource resource, int outWidth, int outHeight);
}
