package app.imageload.options;

import java.io.IOException;

import o6.e0_2;

public interface ResourceDecoder {


  /**
   * Reports whether decode applies to this source under these options.
   */
  boolean handles(Object source, Options options) throws IOException;


  e0_2 decode(Object source, int width, int height, Options options)
      throws IOException;
}
