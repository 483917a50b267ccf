/*
 * Keeps two maps from class to encoder, one for object encoders and one for value encoders, plus a
 * fallback encoder and a strict flag; ValueWriter reads all four on each encode call. Built-in
 * value encoders cover String, Boolean and Date. Every put through the constructor or
 * registerEncoder is paired with a remove from the other map, so a registration replaces a
 * built-in for the same class.
 */
package o;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registry of encoders by type, with built-in encoders for String, Boolean and Date.
 */
public final class ObjectEncoders implements EncoderRegistry {
    private static final ObjectEncoder<Object> OBJECT_ENCODER = new FallbackObjectEncoder();


    private static final ValueEncoder<String> STRING_ENCODER =
            (obj, jsonWriter) -> jsonWriter.addString((String) obj);

    private static final ValueEncoder<Boolean> BOOLEAN_ENCODER =
            (bool, jsonWriter) -> jsonWriter.addBoolean((boolean) bool);

    private static final ObjectEncoders.DateEncoder DATE_ENCODER = new ObjectEncoders.DateEncoder();

    final Map<Class<?>, ObjectEncoder<?>> wrappedEncoders = new HashMap<>();
    final Map<Class<?>, ValueEncoder<?>> simpleEncoders = new HashMap<>();
    /**
     * Starts as the shared FallbackObjectEncoder and is handed unchanged to each EncoderContext.
     */
    ObjectEncoder<Object> fallbackEncoder;
    public boolean strictMode;

    /** Throws for an object whose type has no encoder. */
    static void throwMissingEncoder(Object obj) {
        // getCanonicalName returns null for anonymous and local classes, so the message then ends
        // in the text null.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    public ObjectEncoders() {
        fallbackEncoder = OBJECT_ENCODER;
        strictMode = false;
        simpleEncoders.put(String.class, STRING_ENCODER);
        // Removing after each put keeps a built-in type out of the object-encoder map.
        wrappedEncoders.remove(String.class);
        simpleEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        wrappedEncoders.remove(Boolean.class);
        simpleEncoders.put(Date.class, DATE_ENCODER);
        wrappedEncoders.remove(Date.class);
    }

    @Override
    public final EncoderRegistry registerEncoder(Class cls, ObjectEncoder callback) {
        // Raw types let any encoder be stored under any class; nothing checks that the encoder
        // handles that class.
        wrappedEncoders.put(cls, callback);
        simpleEncoders.remove(cls);
        return this;
    }

    /** Writes a {@link Date} as an ISO 8601 string in UTC. */
    static final class DateEncoder implements ValueEncoder {
        private static final DateFormat FORMAT; static {
            // Millisecond precision with a literal Z suffix; that suffix is only correct because
            // the zone is set to UTC on the next line.
            FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }


        @Override
        public final void encode(Object obj, Object jsonWriter) throws IOException {
            // A non-Date value reaching this encoder fails here with a ClassCastException.
            Date date = (Date) obj;
            ((ValueEncoderContext) jsonWriter).addString(FORMAT.format(date));
        }
    }
}
