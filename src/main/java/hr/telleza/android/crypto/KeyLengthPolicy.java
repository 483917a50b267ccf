/*
 * Supplies fixed default lengths for each KeyType. The constructor sets them all and no setters
 * exist, so every instance returns the same values.
 */
package hr.telleza.android.crypto;

public final class KeyLengthPolicy {

    private int hotpKeyLength, pinKeyLength, defaultKeyLength;
    private int ocraKeyLength, ocra1KeyLength, secretLength;
    private int dfeKeyLength;

    public KeyLengthPolicy() {
        hotpKeyLength = 20;
        pinKeyLength = 4;
        defaultKeyLength = 20;
        ocraKeyLength = 20;
        ocra1KeyLength = 20;
        secretLength = 32;
        dfeKeyLength = 16;
    }

    /**
     * HOTP, PIN, DFE, OCRA and OCRA_1 have their own entries; TOTP and OCRA_SECURED fall to the
     * default of 20. A null type throws NullPointerException, because switch on a null enum does.
     */
    public int getKeyLength(KeyType type) {
        switch (type) {
            case HOTP:
                return hotpKeyLength;
            case PIN:
                return pinKeyLength;
            case DFE:
                return dfeKeyLength;
            case OCRA:
                return ocraKeyLength;
            case OCRA_1:
                return ocra1KeyLength;
            default:
                return defaultKeyLength;
        }
    }

    public int getSecretLength() {
        return secretLength;
    }
}
