package app.imageload.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.bitmap.pool.h_2;

/**
 * Reads an image's type and orientation from its header, taken from a buffer or a stream.
 */
public  interface ImageHeaderParser {

  ImageType getType(ByteBuffer byteBuffer) throws IOException;

  ImageType getType(InputStream is) throws IOException;


  int getOrientation(InputStream is, h_2 byteArrayPool)
      throws IOException;
}
