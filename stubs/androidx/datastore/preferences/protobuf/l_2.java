// Stand-in for protobuf-lite ByteString of androidx.datastore (not served) under the first commit's
// obfuscated name, written for this project: an immutable byte sequence.
package androidx.datastore.preferences.protobuf;

public final class l_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
