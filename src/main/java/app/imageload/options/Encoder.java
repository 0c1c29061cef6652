/*
 * Contract for writing a data object to a file under given options, returning a boolean result.
 */
package app.imageload.options;

import java.io.File;

public interface Encoder {

  boolean encode(Object data, File file, Options options);
}
