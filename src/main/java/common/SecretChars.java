package common;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A secret (PIN, password) held as characters rather than as a String.
 */
public final class SecretChars {
    private final char[] chars;

    public SecretChars(char[] chars) {
        this.chars = chars;
    }

    public static SecretChars fromString(String value) {
        return new SecretChars(value.toCharArray());
    }

    /** A secret holding its own copy of the given characters. */
    public static SecretChars fromChars(char[] value) {
        return new SecretChars(value.clone());
    }

    /** A copy of the characters, for the caller to wipe after use. */
    public char[] toChars() {
        return chars.clone();
    }

    public char[] getChars() {
        return chars;
    }

    public boolean isEmpty() {
        return chars.length == 0;
    }

    /** The characters as UTF-8 bytes, in a new array the caller wipes after use. */
    public static byte[] toBytes(SecretChars secret) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(secret.chars));
        byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        return bytes;
    }
}
