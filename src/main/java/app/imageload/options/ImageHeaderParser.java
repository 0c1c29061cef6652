/*
 * Reports an image's type from either a ByteBuffer or an InputStream, and reads its orientation
 * from a stream with the help of an ArrayPool. Both type overloads return the same ImageType kind,
 * so callers can use whichever source they hold.
 */
package app.imageload.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public  interface ImageHeaderParser {

  ImageType getType(ByteBuffer byteBuffer) throws IOException;

  ImageType getType(InputStream is) throws IOException;


  int getOrientation(InputStream is, ArrayPool byteArrayPool)
      throws IOException;
}
