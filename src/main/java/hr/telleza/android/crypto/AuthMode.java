/*
 * Maps each authentication mode to a fixed byte code, which getCode returns, matches compares and
 * toString prints. Codes are set explicitly rather than taken from declaration order:
 * withPinWithApplicationId is declared fifth yet carries 10, so persist getCode, not ordinal.
 */
package hr.telleza.android.crypto;

/**
 * All available authentication modes
 */
public enum AuthMode implements AuthModeCode {

    skip((byte) 0),
    none((byte) 1),
    withPinWithoutDeviceFingerPrint((byte) 2),
    withPinWithDeviceFingerPrint((byte) 3),
    withPinWithApplicationId((byte) 10),
    withLocalPasswordWithoutDeviceFingerPrint((byte) 4),
    withLocalPasswordWithDeviceFingerPrint((byte) 5),
    rsaPublicDecryption((byte) 6),
    lengthWithLocalPasswordWithoutDeviceFingerprint((byte) 7),
    humanReadableDataWithLocalPasswordWithoutDeviceFingerprint((byte) 8),
    tokenSNWithLocalPasswordWithoutDeviceFingerprint((byte) 9);

    /**
     * Set once by the constructor; matches compares any AuthModeCode by this byte alone, so
     * constants from different enums with equal codes also match, as both skip constants do with
     * 0.
     */
    private byte code;

    @Override
    public final boolean matches(AuthModeCode target) {
        return (target != null) && (target.getCode() == code);
    }

    @Override
    public final byte getCode() {
        return code;
    }

    AuthMode(byte code) {
        this.code = code;
    }

    /**
     * Get all values of the enum
     * @return values
     */
    public static AuthMode[] copyValues() {
        return AuthMode.values().clone();
    }

    /**
     * Get the code as a string
     * @return code
     */
    @Override
    public final String toString() {
        return Byte.toString(code);
    }

}
