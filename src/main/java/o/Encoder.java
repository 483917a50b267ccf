/*
 * Turns an object into bytes by finding an encoder for its exact class and writing through a
 * stream context into an in-memory buffer. Builder gathers the encoders and the fallback, and
 * build hands copies of its maps to a new Encoder. encode gives both maps and the fallback to a
 * StreamEncodingContext and then returns whatever bytes reached the buffer.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class Encoder {

    private final Map<Class<?>, TypeEncoder<?>> encoders;

    private final Map<Class<?>, StreamEncoder<?>> streamEncoders;

    private final TypeEncoder<Object> fallbackEncoder;

    public static final class Builder implements EncoderRegistry {

        private static final TypeEncoder<Object> DEFAULT_ENCODER = new MissingEncoderFallback();

        private final Map<Class<?>, TypeEncoder<?>> encoders = new HashMap<>();
        private final Map<Class<?>, StreamEncoder<?>> streamEncoders = new HashMap<>();
        /**
         * Starts as the shared default, and build passes it to the Encoder unchanged.
         */
        private TypeEncoder<Object> fallbackEncoder = DEFAULT_ENCODER;

        // Fails for a value whose type has no registered encoder.
        static void failMissingEncoder(Object value) {
            StringBuilder sb = new StringBuilder("Couldn't find encoder for type ")
                    .append(value.getClass().getCanonicalName());
            throw new EncodingException(sb.toString());
        }

        @Override
        public final EncoderRegistry registerEncoder(Class cls, TypeEncoder encoder) {
            this.encoders.put(cls, encoder);
            // Removing the stream encoder for the same class leaves only the newest registration,
            // as a type encoder.
            this.streamEncoders.remove(cls);
            return this;
        }

        public final Encoder build() {
            // The maps are copied, so later registerEncoder calls do not change an Encoder that
            // was already built. The encoder objects inside them are shared, not copied.
            return new Encoder(new HashMap(this.encoders), new HashMap(this.streamEncoders), this.fallbackEncoder);
        }
    }

    Encoder(Map<Class<?>, TypeEncoder<?>> encoders, Map<Class<?>, StreamEncoder<?>> streamEncoders, TypeEncoder<Object> fallbackEncoder) {
        this.encoders = encoders;
        this.streamEncoders = streamEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            StreamEncodingContext context = new StreamEncodingContext(byteArrayOutputStream, this.encoders, this.streamEncoders, this.fallbackEncoder);
            // A null object writes nothing, and the result is an empty array.
            if (obj != null) {
                // The lookup uses the exact runtime class, so a subclass of a registered type
                // finds no encoder here and throws EncodingException.
                TypeEncoder encoder = context.objectEncoders.get(obj.getClass());
                if (encoder != null) {
                    encoder.encode(obj, context);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("No encoder for ");
                    sb.append(obj.getClass());
                    throw new EncodingException(sb.toString());
                }
            }
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
