package hr.telleza.android.crypto;

/**
 * The KeyUsage values of a PSKC key policy, by their names in the XML.
 */
public enum KeyUsage2 {
    OTP("OTP"),
    CR("CR"),
    ENCRYPT("Encrypt"),
    INTEGRITY("Integrity"),
    VERIFY("Verify"),
    UNLOCK("Unlock"),
    DECRYPT("Decrypt"),
    KEY_WRAP("KeyWrap"),
    UNWRAP("Unwrap"),
    DERIVE("Derive"),
    GENERATE("Generate");

    private final String name;

    KeyUsage2(String name) {
        this.name = name;
    }

    /** The usage named in the XML, or null when the name is unknown. */
    public static KeyUsage2 fromName(String name) {
        for (KeyUsage2 usage : values()) {
            if (usage.name.equals(name)) {
                return usage;
            }
        }
        return null;
    }
}
