/*
 * Represents an encrypted token whose header, payload and tag are held by the DigestedToken base,
 * adding an initialization vector that must be non-empty. Equality compares the base state and the
 * vector in constant time, and hashing and string output include the vector too.
 */
package o;

import java.security.MessageDigest;

public final class DefaultEncryptedToken<P> extends DigestedToken<EncryptionHeader, P> implements EncryptedToken<P> {

    private final byte[] iv;

    public DefaultEncryptedToken(EncryptionHeader header, P payload, byte[] iv, byte[] mac) {
        super(header, payload, mac, "tag");
        // Rejecting a missing or zero-length vector here lets getIv, equals, hashCode and
        // toStringBuilder read it without null checks.
        if (iv == null || iv.length == 0) {
            throw new IllegalArgumentException("Initialization vector cannot be null or empty.");
        }
        this.iv = iv;
    }

    @Override
    public final byte[] getIv() {
        // Returns a copy, so callers cannot change the stored vector.
        return this.iv.clone();
    }

    @Override
    protected final StringBuilder toStringBuilder() {
        final StringBuilder json = super.toStringBuilder().append("");
        json.append(ByteEncoders.DEFAULT.encode(this.iv));
        return json;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EncryptedToken) {
            final EncryptedToken<?> jwe = (EncryptedToken<?>) object;
            return super.equals(jwe) && MessageDigest.isEqual(this.iv, jwe.getIv());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCodes.of(this.getHeader(), this.getPayload(), this.iv, this.digest);
    }

    @Override
    public final <T> T accept(final TokenVisitor<T> c) {
        return c.visit(this);
    }
}
