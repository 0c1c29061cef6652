// Stand-in for a Play services internal under the merged name the first commit uses for it (the measurement protobuf writer, a role of app/subscription/billing/TypedWrapper; Play services is not served), written for this project: plain, no network.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

/**
 * CodedOutputStream: protobuf wire encoding into a byte buffer (varints, tags). c is the field
 * writer wrapping this stream, which nested schemas write through.
 */
public class t5_2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object c;

    /** writeTag(field, wireType). */
    public void v(int fieldNumber, int wireType) {
        u((fieldNumber << 3) | wireType);
    }

    /** writeUInt32NoTag. */
    public void u(int value) {
        varint(value & 0xFFFFFFFFL);
    }

    /** writeInt32 / writeUInt32 / writeEnum: tag and varint (a negative int takes ten bytes, as in protobuf). */
    public void d(int fieldNumber, int value) {
        v(fieldNumber, 0);
        varint(value);
    }

    /** writeInt32 (also the fixed form's caller): tag and varint. */
    public void p(int fieldNumber, int value) {
        d(fieldNumber, value);
    }

    /** writeUInt32 of an already zigzagged or raw value: tag and unsigned varint. */
    public void y(int fieldNumber, int value) {
        v(fieldNumber, 0);
        u(value);
    }

    /** writeInt64 / writeUInt64: tag and varint. */
    public void f(long value, int fieldNumber) {
        v(fieldNumber, 0);
        varint(value);
    }

    /** writeUInt64 of a raw or zigzagged value: tag and varint. */
    public void r(long value, int fieldNumber) {
        f(value, fieldNumber);
    }

    /** writeRawByte. */
    public void b(byte value) {
        out.write(value);
    }

    /** writeBytesNoTag: length and bytes. */
    public void g(r5_2 bytes) {
        u(bytes.o());
        out.write(bytes.bytes, 0, bytes.bytes.length);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
