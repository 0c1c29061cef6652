/*
 * Lets a ValueEncoder write exactly one string or boolean under the field that ProtobufDataEncoder
 * set before the call, and passes that value back to the same encoder.
 */
package app.protobuf.encoder;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    /**
     * Set by the first add. The encoder clears it before each value-encoder call, and a second add
     * within the same call throws EncodingException.
     */
    public boolean written = false;
    public boolean skipDefault = false;
    public FieldDescriptor fieldDescriptor;
    public final ProtobufDataEncoder encoder;

    public ProtobufValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        encoder.encodeObject(fieldDescriptor, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        written = true;
        // Booleans become the int 1 or 0, so with skipDefault set, false writes nothing.
        encoder.encodeInt(fieldDescriptor, value ? 1 : 0, skipDefault);
        return this;
    }
}
