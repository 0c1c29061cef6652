// Name bridge written for this project: the first commit's name (app/zip cluster) for zip4j's Zip4jConfig
// (charset, buffer size, UTF-8 passwords); the real class does the work.
package h;

import java.nio.charset.Charset;

import net.lingala.zip4j.model.Zip4jConfig;

public class ProtobufAttributeBuilder extends Zip4jConfig {
    public ProtobufAttributeBuilder(Charset charset, int bufferSize, boolean useUtf8CharsetForPasswords) {
        super(charset, bufferSize, useUtf8CharsetForPasswords);
    }
}
