// Name bridge written for this project: the first commit's name (app/zip cluster) for zip4j's HeaderWriter.
package headers;

import net.lingala.zip4j.headers.HeaderWriter;

public class FileHeaderUpdater extends HeaderWriter {
}
