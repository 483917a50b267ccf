/*
 * JWT exception type for header read failures, with an optional underlying cause.
 */
package o;

import io.jsonwebtoken.JwtException;

public final class HeaderReadException extends JwtException {
    public HeaderReadException(String message) {
        super(message);
    }

    public HeaderReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
