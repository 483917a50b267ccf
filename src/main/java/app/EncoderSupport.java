package app;

import com.google.firebase.encoders.EncodingException;

/**
 * Owner of the fallback encoder app.ForwardingEncoder: a value of a type that has no encoder of
 * its own fails, as o.ObjectEncoders words it.
 */
final class EncoderSupport {
    static final class Accessors {
        static void throwMissingEncoder(Object value) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
