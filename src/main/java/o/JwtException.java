package o;

/**
 * Failure to read or check a signed token (its header, claims or signature); the base of
 * HeaderParseException and HeaderReadException.
 */
public class JwtException extends RuntimeException {
    public JwtException(String message) {
        super(message);
    }

    public JwtException(String message, Throwable cause) {
        super(message, cause);
    }
}
