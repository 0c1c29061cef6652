/*
 * Key that also maps one Resource to another sized outWidth by outHeight.
 */
package app.imageload.options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {

  Resource transform(com.bumptech.glide.d_2 pool, Resource resource, int outWidth, int outHeight);
}
