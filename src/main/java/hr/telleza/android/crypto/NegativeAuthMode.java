/*
 * Mirrors the authentication modes with negated byte codes, so a mode and its counterpart never
 * share a code except skip, which stays 0 in both. Matching, copying the constants and the string
 * form all work by code alone.
 */
package hr.telleza.android.crypto;

/**
 * All available negative authentication modes
 */
 public enum NegativeAuthMode implements AuthModeCode {

    skip((byte) 0),
    none((byte) -1),
    withPinWithoutDeviceFingerPrint((byte) -2),
    withPinWithDeviceFingerPrint((byte) -3),
    withPinWithApplicationId((byte) -10),
    withLocalPasswordWithoutDeviceFingerPrint((byte) -4),
    withLocalPasswordWithDeviceFingerPrint((byte) -5),
    rsaPublicDecryption((byte) -6),
    lengthWithLocalPasswordWithoutDeviceFingerprint((byte) -7),
    humanReadableDataWithLocalPasswordWithoutDeviceFingerprint((byte) -8),
    tokenSNWithLocalPasswordWithoutDeviceFingerprint((byte) -9);

    private byte code;

    @Override
    public final boolean matches(AuthModeCode target) {
        // A null target never matches; NegativeAuthMode.none (-1) does not match AuthMode.none
        // (1), but the two skip constants match each other.
        return (target != null) && (target.getCode() == code);
    }

    @Override
    public final byte getCode() {
        return code;
    }

    NegativeAuthMode(byte code) {
        this.code = code;
    }

    /**
     * Get all values of the enum
     * @return values
     */
    public static NegativeAuthMode[] copyValues() {
        return NegativeAuthMode.values().clone();
    }

    /**
     * Get the code as a string
     * @return code
     */
    @Override
    public final String toString() {
        // Prints the signed code, so rsaPublicDecryption gives "-6" rather than its constant name.
        return Byte.toString(code);
    }

}
