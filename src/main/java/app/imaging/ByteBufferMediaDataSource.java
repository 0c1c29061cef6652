/*
 * Serves a ByteBuffer's contents to the media framework as a random-access data source. The
 * buffer's limit is the data size, and close() does nothing.
 */
package app.imaging;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
  public final ByteBuffer byteBuffer;

  public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
  }

  @Override
  public final void close() {}

  @Override
  public final long getSize() {
    return byteBuffer.limit();
  }

  @Override
  public final int readAt(long j, byte[] bArr, int i, int i2) {
    ByteBuffer byteBuffer = this.byteBuffer;
    if (j >= byteBuffer.limit()) {
      return -1;
    }
    ((Buffer) byteBuffer).position((int) j);
    int min = Math.min(i2, byteBuffer.remaining());
    byteBuffer.get(bArr, i, min);
    return min;
  }
}
