/*
 * Represents the 'none' signature algorithm as a single shared instance whose verify always throws
 * SignatureException. Equality goes by name, ignoring case, so any SignatureAlgorithm whose name()
 * returns 'NONE' or 'none' equals it.
 */
package o;

import java.security.Key;

public final class NoneAlgorithm implements SignatureAlgorithm {
    public static final SignatureAlgorithm<Key, Key> INSTANCE = new NoneAlgorithm();

    @Override
    public final String name() {
        return "none";
    }

    private NoneAlgorithm() {
    }

    @Override
    public final boolean verify(SignatureValue signatureValue) {
        throw new SignatureException("The 'none' algorithm cannot be used to verify signatures.");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SignatureAlgorithm) && "none".equalsIgnoreCase(((SignatureAlgorithm) obj).name()));
    }

    @Override
    public final int hashCode() {
        return "none".hashCode();
    }

    @Override
    public final String toString() {
        return "none";
    }
}
