// Name bridge written for this project: the first commit's name (app/zip cluster) for zip4j's ZipException.
package exceptions;

public class ZipException extends net.lingala.zip4j.exception.ZipException {
    public ZipException(String message) {
        super(message);
    }
}
