/*
 * Contract for values that write themselves into a MessageDigest and define equals and hashCode;
 * CHARSET provides a shared UTF-8 charset.
 */
package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    public static final Charset CHARSET = Charset.forName("UTF-8");
}
