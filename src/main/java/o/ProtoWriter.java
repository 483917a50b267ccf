/*
 * Serializes objects into protocol-buffer wire format on an OutputStream, choosing the encoding
 * from the runtime type of each value passed to add. Strings, byte arrays, numbers and booleans
 * are written directly, and collections repeat the field. Maps and types with a registered
 * ValueEncoder become length-prefixed nested messages, while types with an ObjectEncoder go
 * through the shared ObjectEncoderContext. A nested message is encoded twice: first into a
 * counting stream, by temporarily swapping the output field, to learn its length, then for real.
 * Each field written needs a Protobuf attribute on its FieldDescriptor, or a MappingException is
 * thrown.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class ProtoWriter implements DataWriter {
    /**
     * Makes string lengths count encoded bytes rather than chars; "é" is one char but two bytes.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final FieldDescriptor KEY_DESCRIPTOR;
    private static final FieldDescriptor VALUE_DESCRIPTOR;
    private static final ValueEncoder<Map.Entry<Object, Object>> MAP_ENTRY_WRITER;
    final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    /**
     * Used last, for any object that no other rule in encode matches, and written as a nested
     * message.
     */
    private final ValueEncoder<Object> fallbackEncoder;
    /**
     * One context serves every object-encoder call; encodeWithObjectEncoder resets its fields
     * before each use.
     */
    private final ObjectEncoderContext objectEncoderContext = new ObjectEncoderContext(this);
    /**
     * Not final because encodeAndMeasure swaps it for a counting stream while measuring a nested
     * message.
     */
    private OutputStream output;

    static {
        FieldDescriptor.FieldDescriptorBuilder keyBuilder = FieldDescriptor.of("key");
        ProtobufBuilder keyProtobuf = new ProtobufBuilder();
        keyProtobuf.tag = 1;
        KEY_DESCRIPTOR = keyBuilder.withProperty(new ProtobufBuilder.AutoProtobuf(keyProtobuf.tag, keyProtobuf.intEncoding)).build();
        FieldDescriptor.FieldDescriptorBuilder valueBuilder = FieldDescriptor.of("value");
        ProtobufBuilder valueProtobuf = new ProtobufBuilder();
        valueProtobuf.tag = 2;
        VALUE_DESCRIPTOR = valueBuilder.withProperty(new ProtobufBuilder.AutoProtobuf(valueProtobuf.tag, valueProtobuf.intEncoding)).build();
        // a map entry is written as a nested message with key (tag 1) and value (tag 2)
        MAP_ENTRY_WRITER = (entry, dataWriter) -> {
            dataWriter.add(KEY_DESCRIPTOR, entry.getKey());
            dataWriter.add(VALUE_DESCRIPTOR, entry.getValue());
        };
    }

    ProtoWriter(OutputStream outputStream, Map<Class<?>, ValueEncoder<?>> valueEncoderMap, Map<Class<?>, ObjectEncoder<?>> objectEncoderMap, ValueEncoder<Object> valueEncoder) {
        this.output = outputStream;
        this.valueEncoders = valueEncoderMap;
        this.objectEncoders = objectEncoderMap;
        this.fallbackEncoder = valueEncoder;
    }

    @Override // o.DataWriter
    public final DataWriter add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        return encode(fieldDescriptor, obj, true);
    }

    /**
     * skipDefault decides whether zero, empty or false values are left out. Collection elements
     * and map entries are passed false, so each one is written even when it is zero. Returns this
     * for chaining.
     */
    final DataWriter encode(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // The key is the field number shifted left three bits, with wire type 2
            // (length-delimited); field 3 gives 26.
            writeVarint((fieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint(bytes.length);
            this.output.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Each element is written as its own occurrence of the same field, and zeros are kept.
            for (Object element : (Collection) obj) {
                encode(fieldDescriptor, element, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a nested message holding key and value, written even when
                // both are empty.
                encodeNested(MAP_ENTRY_WRITER, fieldDescriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            return addDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
        } else {
            if (obj instanceof Float) {
                return addFloat(fieldDescriptor, ((Float) obj).floatValue(), skipDefault);
            }
            if (obj instanceof Number) {
                // Other Number types widen to long here and use the field's integer encoding.
                return encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
            }
            if (obj instanceof Boolean) {
                return encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            }
            if (obj instanceof byte[]) {
                byte[] byteArray = (byte[]) obj;
                if (skipDefault && byteArray.length == 0) {
                    return this;
                }
                writeVarint((fieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint(byteArray.length);
                this.output.write(byteArray);
                return this;
            }
            // Registered encoders are matched by exact class, so the built-in types above cannot
            // be overridden this way, and subclasses of a registered class fall through.
            ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                return encodeNested(valueEncoder, fieldDescriptor, obj, skipDefault);
            }
            ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                return encodeWithObjectEncoder(objectEncoder, fieldDescriptor, obj, skipDefault);
            }
            if (obj instanceof IntValue) {
                return encodeInt(fieldDescriptor, ((IntValue) obj).getNumber(), true);
            }
            if (obj instanceof Enum) {
                // An enum is written as its ordinal, so reordering the constants changes the
                // encoded numbers.
                return encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            }
            // Anything else goes to the fallback encoder as a nested message.
            return encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
        }
    }

    private DataWriter addDouble(FieldDescriptor fieldDescriptor, double d, boolean skipDefault) throws IOException {
        if (skipDefault && d == 0.0d) {
            return this;
        }
        // Wire type 1 followed by the eight little-endian bytes of the double.
        writeVarint((fieldNumber(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        return this;
    }

    private DataWriter addFloat(FieldDescriptor fieldDescriptor, float f, boolean skipDefault) throws IOException {
        if (skipDefault && f == 0.0f) {
            return this;
        }
        // Wire type 5 followed by the four little-endian bytes of the float.
        writeVarint((fieldNumber(fieldDescriptor) << 3) | 5);
        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
        return this;
    }

    /**
     * Writes an int according to the field's Protobuf intEncoding; getProtobuf throws
     * MappingException when the attribute is missing.
     */
    final ProtoWriter encodeInt(FieldDescriptor fieldDescriptor, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return this;
        }
        Protobuf protobuf = getProtobuf(fieldDescriptor);
        switch (protobuf.intEncoding()) {
            case DEFAULT:
                // DEFAULT uses wire type 0 and a plain varint of the value.
                writeVarint(protobuf.tag() << 3);
                writeVarint(i);
                break;
            case SIGNED:
                // zigzag encoding
                writeVarint(protobuf.tag() << 3);
                // Maps small magnitudes to small codes, so negatives stay short: 0 becomes 0, -1
                // becomes 1, 1 becomes 2 and -2 becomes 3.
                writeVarint((i << 1) ^ (i >> 31));
                break;
            case FIXED:
                // FIXED uses wire type 5 and four little-endian bytes.
                writeVarint((protobuf.tag() << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Works like encodeInt for long values, with 64-bit zigzag, and FIXED uses wire type 1 with
     * eight bytes.
     */
    private ProtoWriter encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        Protobuf protobuf = getProtobuf(fieldDescriptor);
        switch (protobuf.intEncoding()) {
            case DEFAULT:
                writeVarint(protobuf.tag() << 3);
                writeVarint(value);
                break;
            case SIGNED:
                // zigzag encoding
                writeVarint(protobuf.tag() << 3);
                // The arithmetic shift by 63 gives all ones for a negative value, which flips the
                // bits; -1 becomes 1.
                writeVarint((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeVarint((protobuf.tag() << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Writes t as a length-prefixed message. The encoder runs once to measure and again to write,
     * so it must produce the same bytes both times. A zero-length message is skipped when
     * skipDefault is true.
     */
    private <T> ProtoWriter encodeNested(ValueEncoder<T> valueEncoder, FieldDescriptor fieldDescriptor, T t, boolean skipDefault) throws IOException {
        long encodeAndMeasure = encodeAndMeasure(valueEncoder, t);
        if (skipDefault && encodeAndMeasure == 0) {
            return this;
        }
        // The attribute is looked up after measuring, so a missing one is reported only after the
        // encoder has already run once.
        Protobuf protobuf = (Protobuf) fieldDescriptor.attributes.get(Protobuf.class);
        if (protobuf != null) {
            writeVarint((protobuf.tag() << 3) | 2);
            writeVarint(encodeAndMeasure);
            valueEncoder.encode(t, this);
            return this;
        }
        throw new MappingException("Field has no @Protobuf config");
    }

    // Encodes into a counting stream only to learn the length of the nested message.
    private <T> long encodeAndMeasure(ValueEncoder<T> valueEncoder, T t) throws IOException {
        try (LengthCountingOutputStream lengthCountingOutputStream = new LengthCountingOutputStream()) {
            OutputStream outputStream = this.output;
            // From here on, every write the encoder makes through this writer lands in the counter
            // instead of the real stream.
            this.output = lengthCountingOutputStream;
            try {
                valueEncoder.encode(t, this);
            } finally {
                // Restored in finally, so an exception from the encoder cannot leave the writer
                // pointing at the counter.
                this.output = outputStream;
            }
            return lengthCountingOutputStream.length;
        }
    }

    /**
     * Writes nothing directly; it hands the field and skipDefault to the object encoder through
     * the shared context's fields.
     */
    private <T> ProtoWriter encodeWithObjectEncoder(ObjectEncoder<T> objectEncoder, FieldDescriptor fieldDescriptor, T t, boolean skipDefault) throws IOException {
        ObjectEncoderContext context = this.objectEncoderContext;
        context.inline = false;
        context.fieldDescriptor = fieldDescriptor;
        context.ignoreDefault = skipDefault;
        objectEncoder.encode(t, this.objectEncoderContext);
        return this;
    }

    /**
     * Supplies the tag for keys built by hand in this class, and throws when the descriptor lacks
     * a Protobuf attribute.
     */
    private static int fieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.attributes.get(Protobuf.class);
        if (protobuf != null) {
            return protobuf.tag();
        }
        throw new MappingException("Field has no @Protobuf config");
    }

    private static Protobuf getProtobuf(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.attributes.get(Protobuf.class);
        if (protobuf != null) {
            return protobuf;
        }
        throw new MappingException("Field has no @Protobuf config");
    }

    // base-128 varint, lowest 7-bit group first
    private void writeVarint(int i) throws IOException {
        // While bits remain above the low seven, each byte carries seven bits with the
        // continuation bit set; 300 writes 0xAC and then 0x02.
        while ((i & -128) != 0) {
            this.output.write((i & 127) | 128);
            // The unsigned shift ends the loop for a negative int after five bytes, holding its
            // 32-bit pattern.
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    /**
     * Long form, used for lengths and long values; the -128L mask tests every bit above the low
     * seven.
     */
    private void writeVarint(long value) throws IOException {
        while ((-128L & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            // The unsigned shift keeps the loop finite for a negative value, which takes ten
            // bytes.
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    @Override // o.DataWriter
    public final DataWriter addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        return encodeInt(fieldDescriptor, i, true);
    }

    @Override // o.DataWriter
    public final DataWriter addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        return encodeLong(fieldDescriptor, value, true);
    }

    @Override // o.DataWriter
    public final DataWriter addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        return encodeInt(fieldDescriptor, value ? 1 : 0, true);
    }
}
