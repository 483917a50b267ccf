/*
 * JWT exception type for header parse failures, carrying only a message.
 */
package o;

import io.jsonwebtoken.JwtException;

public final class HeaderParseException extends JwtException {
    public HeaderParseException(String msg) {
        super(msg);
    }
}
