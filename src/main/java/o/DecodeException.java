package o;

/**
 * Unchecked failure of a Decoder; the exception that caused it is kept as the cause.
 */
public class DecodeException extends RuntimeException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
