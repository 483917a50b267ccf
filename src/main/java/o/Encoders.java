package o;

import com.google.firebase.encoders.EncodingException;

/**
 * Owner of the fallback encoder o.ForwardingEncoder: a value of a type that has no encoder of its
 * own fails, as o.ObjectEncoders words it.
 */
final class Encoders {
    static void access$2600(Object value) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
