/*
 * Feeds a key's bytes and then a boxed number's bytes into a MessageDigest. One ByteBuffer per
 * instance serves as reusable scratch space for encoding the number.
 */
package app.imaging;

import app.imageload.options.KeyUpdater;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestWriter implements KeyUpdater {
    public final ByteBuffer source;
    public final int kind;

    public DigestWriter(int i) {
        this.kind = i;
        // Kind 1 gets a 4-byte buffer sized for an int; every other kind gets 8 bytes.
        switch (i) {
            case 1:
                this.source = ByteBuffer.allocate(4);
                break;
            default:
                this.source = ByteBuffer.allocate(8);
                break;
        }
    }

    @Override
    public final void update(byte[] b, Object o, MessageDigest messageDigest) {
        // Kind 0 writes a Long value, any other kind an Integer value.
        switch (this.kind) {
            case 0:
                Long l2 = (Long) o;
                messageDigest.update(b);
                // Locking the shared buffer and resetting its position to 0 keeps concurrent calls
                // from interleaving their writes. array() then hands the whole backing array to
                // the digest.
                synchronized (this.source) {
                    ((Buffer) this.source).position(0);
                    messageDigest.update(this.source.putLong(l2.longValue()).array());
                }
                break;
            default:
                Integer num = (Integer) o;
                // A null Integer adds nothing, not even the key bytes, so it leaves the digest as
                // if update had not been called.
                if (num != null) {
                    messageDigest.update(b);
                    synchronized (this.source) {
                        ((Buffer) this.source).position(0);
                        messageDigest.update(this.source.putInt(num.intValue()).array());
                    }
                    break;
                }
        }
    }
}
