package common;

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

    public char[] getChars() {
        return chars;
    }
}
