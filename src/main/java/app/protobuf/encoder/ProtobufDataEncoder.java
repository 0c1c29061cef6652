/*
 * Writes objects as protobuf wire-format bytes to an output stream. encodeObject picks an encoding
 * by runtime type. It writes strings, numbers, booleans, byte arrays, collections and maps
 * directly, and hands other classes to registered object or value encoders or to the fallback
 * encoder. Nested messages go through encodeNested, which encodes once into a counting stream to
 * learn the length and then again into the real stream, swapping the shared out field in between.
 * Every field needs a Protobuf entry in its descriptor's properties, which supplies the field
 * number and, for ints and longs, the integer encoding.
 */
package app.protobuf.encoder;

import defaultencoders.MapEntryEncoder;
import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import h.ProtobufAttributeBuilder;
import values.EncodedValueWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder implements DataEncoder {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value, built with builder tag 1 and builder tag 2 respectively.
     */
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    // Encoder used for the entries of map values
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    /**
     * Not final: encodeNested swaps it for a counting stream while measuring and restores it
     * afterwards.
     */
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * One context is reused for every value-encoder call, and encodeObject resets its state before
     * each call.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

    static {
        ProtobufAttributeBuilder keyBuilder = ProtobufAttributeBuilder.builder();
        keyBuilder.tag = 1;
        ProtobufAttribute keyAttribute = keyBuilder.build();
        HashMap<Class<?>, Annotation> keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, keyAttribute);
        KEY_FIELD = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ProtobufAttributeBuilder valueBuilder = ProtobufAttributeBuilder.builder();
        valueBuilder.tag = 2;
        ProtobufAttribute valueAttribute = valueBuilder.build();
        HashMap<Class<?>, Annotation> valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, valueAttribute);
        VALUE_FIELD = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteStream, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.out = byteStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the descriptor's Protobuf entry and throws EncodingException
     * when that entry is absent.
     */
    public static int getProtobufNumber(FieldDescriptor field) {
        Protobuf attr = (Protobuf) field.properties.get(Protobuf.class);
        if (attr == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufAttribute) attr).number;
    }

    public final void encodeObject(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // Treat null as the same as default
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            // Encode as UTF-8 string
            CharSequence sequence = (CharSequence) obj;
            // With skipDefault, an empty string writes nothing, not even the tag.
            if (skipDefault && sequence.length() == 0) {
                return;
            }
            int fieldNumber = getProtobufNumber(field);
            // Wire type 2 is length-delimited. Field 3 gives tag byte 26, then the byte length,
            // then the bytes, so "hi" becomes 26, 2, 'h', 'i'.
            writeVarint32(fieldNumber << 3 | 2);

            // The length counts UTF-8 bytes, not characters, so a character that takes two bytes
            // counts twice.
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        } else if (obj instanceof Collection) {
            Collection<?> collection = (Collection<?>) obj;
            for (Object element : collection) {
                // Elements are written one by one under the same field with skipDefault off, so
                // zero and empty elements still appear and the list keeps its size.
                encodeObject(field, element, false);
            }
            return;
        } else if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each entry becomes its own length-delimited message under the map's field,
                // encoded by MAP_ENTRY_ENCODER.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return;
        } else if (obj instanceof Double) {
            double d = (double) obj;
            encodeDouble(field, d, skipDefault);
            return;
        } else if (obj instanceof Float) {
            float f = (float) obj;
            // Zero is skipped only with skipDefault; -0.0f also compares equal to 0 and is skipped
            // too.
            if (!skipDefault || f != 0) {
                int fieldNumber = getProtobufNumber(field);
                // Wire type 5 is a fixed 32-bit value, written as four little-endian bytes.
                writeVarint32(fieldNumber << 3 | 5);
                byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array();
                out.write(b);
            }
            return;
        } else if (obj instanceof Number) {
            // Integer, Long, Short, Byte and other Number types all widen to long here.
            encodeLong(field, ((Number) obj).longValue(), skipDefault);
            return;
        } else if (obj instanceof Boolean) {
            encodeInt(field, ((boolean) obj) ? 1 : 0, skipDefault);
            return;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            int fieldNumber = getProtobufNumber(field);
            writeVarint32(fieldNumber << 3 | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }

        Class<?> aClass = obj.getClass();
        // Lookup is by exact runtime class, so a subclass of a registered class does not match and
        // falls through.
        ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(aClass);
        if (objectEncoder != null) {
            encodeNested(objectEncoder, field, obj, skipDefault);
            return;
        }

        ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(aClass);
        if (valueEncoder != null) {
            // The shared context is reset so that its single-write check starts fresh and it
            // writes under this field with this skipDefault.
            valueContext.written = false;
            valueContext.fieldDescriptor = field;
            valueContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueContext);
            return;
        }

        if (obj instanceof EncodedValue) {
            // Directly encode numbers
            encodeInt(field, ((EncodedValueWrapper) obj).value, true);
            return;
        }
        if (obj instanceof Enum) {// enum as its ordinal
            // skipDefault is forced on, so the constant with ordinal 0 writes nothing.
            encodeInt(field, ((Enum<?>) obj).ordinal(), true);
            return;
        }
        // Anything that no earlier branch or registry matched ends up here as a nested message.
        encodeNested(fallbackEncoder, field, obj, skipDefault);
    }

    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        long nestedByteCount;
        // First pass only counts the length of the nested message
        try (ByteCountingOutputStream nestedByteCountStream = new ByteCountingOutputStream()) {
            nestedByteCountStream.byteCount = 0;
            OutputStream outBefore = this.out;
            try {
                out = nestedByteCountStream;
                // The encoder runs twice, so it must write the same bytes both times, or the
                // length prefix will not match the content.
                encoder.encode(obj, this);
            } finally {
                // Restored in finally so that an encoding failure does not leave later writes
                // going to the counting stream.
                out = outBefore;
            }
            nestedByteCount = nestedByteCountStream.byteCount;
        }
        // With skipDefault, a nested object that writes no bytes is left out entirely; without it,
        // the tag and a zero length are still written.
        if (skipDefault && nestedByteCount == 0) {// empty object
            return;
        }
        int fieldNumber = getProtobufNumber(field);
        writeVarint32(fieldNumber << 3 | 2);
        // The length uses writeVarint64 because the count is a long; for example, 300 bytes gives
        // the prefix bytes 0xAC, 0x02.
        writeVarint64(nestedByteCount);
        encoder.encode(obj, this);
    }

    public final void encodeInt(FieldDescriptor field, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return;
        }
        Protobuf attr = (Protobuf) field.properties.get(Protobuf.class);
        if (attr == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufAttribute protobuf = (ProtobufAttribute) attr;

        // The ordinal of the Protobuf entry's type picks the integer encoding: 1 is zigzag varint,
        // 2 is fixed 32-bit and 0 is plain varint. Any other ordinal writes nothing.
        switch (protobuf.type.ordinal()) {
            case 1: {
                int fieldNumber = protobuf.number;
                writeVarint32(fieldNumber << 3);
                // Zigzag maps small negatives to small positives (0 to 0, -1 to 1, 1 to 2, -2 to
                // 3), which keeps them short as varints.
                writeVarint32((i << 1) ^ (i >> 31));// zigzag encoding
                break;
            }
            case 2: {
                int fieldNumber = protobuf.number;
                writeVarint32(fieldNumber << 3 | 5);
                byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array();
                out.write(b);
                break;
            }
            case 0: {
                int fieldNumber = protobuf.number;
                writeVarint32(fieldNumber << 3);
                // A negative int here takes five bytes, because writeVarint32 shifts without sign.
                writeVarint32(i);
                break;
            }
        }
    }

    public final void encodeLong(FieldDescriptor field, long l, boolean skipDefault) throws IOException {
        if (skipDefault && l == 0) {
            return;
        }
        Protobuf attr = (Protobuf) field.properties.get(Protobuf.class);
        if (attr == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufAttribute protobuf = (ProtobufAttribute) attr;

        switch (protobuf.type.ordinal()) {
            case 1: {
                int fieldNumber = protobuf.number;
                writeVarint32(fieldNumber << 3);
                // The same zigzag mapping over 64 bits: -1 becomes 1 and 1 becomes 2.
                writeVarint64((l << 1) ^ (l >> 63));// zigzag encoding
                break;
            }
            case 2: {
                int fieldNumber = protobuf.number;
                // Wire type 1 is a fixed 64-bit value, written as eight little-endian bytes.
                writeVarint32(fieldNumber << 3 | 1);
                byte[] b = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(l).array();
                out.write(b);
                break;
            }
            case 0: {
                int fieldNumber = protobuf.number;
                writeVarint32(fieldNumber << 3);
                // A negative long takes ten bytes, because all 64 bits are emitted seven at a
                // time.
                writeVarint64(l);
                break;
            }
        }
    }

    public final void encodeDouble(FieldDescriptor field, double d, boolean skipDefault) throws IOException {
        // -0.0 compares equal to 0, so it is skipped as a default too.
        if (skipDefault && d == 0) {
            return;
        }
        int fieldNumber = getProtobufNumber(field);
        writeVarint32(fieldNumber << 3 | 1);
        byte[] b = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array();
        out.write(b);
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, Object value) throws IOException {
        // Every add overload skips defaults, so zeros, false, empty strings and empty nested
        // objects are left out.
        encodeObject(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, boolean value) throws IOException {
        // Booleans go out as the ints 1 and 0, so false is skipped as a default.
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    public final void writeVarint32(int value) throws IOException {
        while (true) {
            // Emits seven bits per byte, low bits first, and sets the high bit on every byte but
            // the last; 300 becomes 0xAC then 0x02.
            if ((value & ~0x7F) != 0) {
                out.write(((value & 0x7F) | 0x80));
                // The unsigned shift lets negative values reach the end, so a 32-bit value takes
                // at most five bytes.
                value >>>= 7;
            } else {
                out.write(value & 0x7F);
                return;
            }
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            // The same scheme over 64 bits, taking up to ten bytes; each round takes only the low
            // seven bits from the int cast.
            if ((value & ~0x7FL) != 0) {
                out.write((((int) value & 0x7F) | 0x80));
                value >>>= 7;
            } else {
                out.write((int) value & 0x7F);
                return;
            }
        }
    }
}
