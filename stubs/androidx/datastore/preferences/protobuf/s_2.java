// Stand-in for protobuf-lite CodedOutputStream of androidx.datastore (not served) under the first commit's
// obfuscated name, written for this project: writes protobuf wire format (varints, little-endian fixed
// values, length-delimited bytes and messages) to an OutputStream. Members under the names the app's
// merged class calls; c is the field writer linked back to this stream.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public class s_2 {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream out;
    /** The writer that wraps this stream (set by the writer's constructor). */
    public Object c;

    public s_2(OutputStream out) {
        this.out = out;
    }

    /** writeTag. */
    public void W(int fieldNumber, int wireType) throws IOException {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    /** writeInt32: negative values are sign-extended to ten bytes. */
    public void X(int fieldNumber, int value) throws IOException {
        W(fieldNumber, WIRETYPE_VARINT);
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64(value);
        }
    }

    /** writeUInt32. */
    public void Q(int fieldNumber, int value) throws IOException {
        W(fieldNumber, WIRETYPE_VARINT);
        writeVarint32(value);
    }

    /** writeFixed32. */
    public void M(int fieldNumber, int value) throws IOException {
        W(fieldNumber, WIRETYPE_FIXED32);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    /** writeFixed64 (value first, then the field number). */
    public void O(long value, int fieldNumber) throws IOException {
        W(fieldNumber, WIRETYPE_FIXED64);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    /** writeUInt64 (value first, then the field number). */
    public void Z(long value, int fieldNumber) throws IOException {
        W(fieldNumber, WIRETYPE_VARINT);
        writeVarint64(value);
    }

    /** writeBool. */
    public void I(int fieldNumber, boolean value) throws IOException {
        W(fieldNumber, WIRETYPE_VARINT);
        out.write(value ? 1 : 0);
    }

    /** writeBytes. */
    public void K(int fieldNumber, l_2 value) throws IOException {
        writeLengthDelimited(fieldNumber, value.toByteArray());
    }

    /** writeMessage: the message's bytes, length-delimited. */
    public void S(int fieldNumber, b_2 message, l1_2 schema) throws IOException {
        writeLengthDelimited(fieldNumber, message.toByteArray());
    }

    private void writeLengthDelimited(int fieldNumber, byte[] bytes) throws IOException {
        W(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint32(bytes.length);
        out.write(bytes);
    }

    private void writeVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private void writeVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
