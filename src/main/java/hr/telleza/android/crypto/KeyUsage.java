package hr.telleza.android.crypto;

/**
 * What a provisioned key slot is used for.
 */
public enum KeyUsage {
    OTP,
    CHALLENGE_RESPONSE,
    SIGNATURE,
    VERIFICATION;

    /** The slot usage for the first usage of a PSKC key policy, or null when it has none. */
    public static KeyUsage fromValue(KeyUsage2 usage) {
        if (usage == null) {
            return null;
        }
        switch (usage) {
            case OTP:
                return OTP;
            case CR:
                return CHALLENGE_RESPONSE;
            case INTEGRITY:
                return SIGNATURE;
            case VERIFY:
                return VERIFICATION;
            default:
                return null;
        }
    }
}
