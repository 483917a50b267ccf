/*
 * Dispatches a protected header to a type-specific hook: JWS headers go to readJws, any other JWT
 * header must be a JWE header and goes to readJwe, and a non-JWT header yields null.
 */
package o;

public abstract class AbstractHeaderReader<T> implements HeaderReader<T> {
    @Override // o.HeaderReader
    public final T read(ProtectedHeader protectedHeader) {
        if (protectedHeader == null) {
            throw new IllegalArgumentException("Header cannot be null.");
        } else if (protectedHeader instanceof JwtHeader) {
            JwtHeader jwtHeader = (JwtHeader) protectedHeader;
            if (jwtHeader instanceof JwsHeader) {
                return readJws();
            }
            Assertions.checkType(JweHeader.class, jwtHeader, "Unrecognized ProtectedHeader type.");
            return readJwe();
        } else {
            return null;
        }
    }

    /**
     * Both hooks return null by default, so a subclass overrides only the header kinds it
     * supports.
     */
    protected T readJws() {
        return null;
    }

    protected T readJwe() {
        return null;
    }
}
