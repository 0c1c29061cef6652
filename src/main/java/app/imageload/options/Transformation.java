package app.imageload.options;

import o6.e0_2;

public interface Transformation extends Key {

  /**
   * Being a Key, each transformation contributes to the disk cache key.
   */
  e0_2 transform(com.bumptech.glide.d_2 pool, e0_2 resource, int outWidth, int outHeight);
}
