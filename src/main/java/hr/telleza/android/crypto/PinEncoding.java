package hr.telleza.android.crypto;

/**
 * Pin encoding enumerable.
 */
public enum PinEncoding {
    DECIMAL("DECIMAL"),
    HEXADECIMAL("HEXADECIMAL"),
    ALPHANUMERIC("ALPHANUMERIC"),
    BASE_64("BASE64"),
    BINARY("BINARY");

    private final String value;

    public final String getValue() {
        return value;
    }

    PinEncoding(final String value) {
        this.value = value;
    }

    /**
     * Pin encoding from String value
     *
     * @param value String value of pin encoding
     * @return Pin encoding
     * @throws IllegalArgumentException if non-valid value
     */
    public static PinEncoding fromValue(final String value) {
        for (PinEncoding c : PinEncoding.values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new IllegalArgumentException(value);
    }

    /**
     * Pin encoding from String. (DECIMAL, HEXADECIMAL, ALPHANUMERIC, BASE_64, BINARY)
     *
     * @param name String value
     * @return PIN encoding
     */
    public static PinEncoding fromName(final String name) {
        return PinEncoding.valueOf(PinEncoding.class, name);
    }
}
