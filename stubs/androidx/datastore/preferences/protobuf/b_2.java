// Stand-in for protobuf-lite AbstractMessageLite of androidx.datastore (not served) under the first commit's
// obfuscated name, written for this project: a message knows its own wire bytes.
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
    /** The message in protobuf wire format. */
    public abstract byte[] toByteArray();
}
