/*
 * Enumerates the status values a provisioning response can carry, each tied to the exact text
 * label used in XML. fromLabel maps a label back to its constant by a linear search over values(),
 * and getLabel gives the text for writing.
 */
package hr.telleza.android.crypto;

public enum ResultCode {
    CONTINUE("Continue"),
    SUCCESS("Success"),
    ABORT("Abort"),
    ACCESS_DENIED("AccessDenied"),
    MALFORMED_REQUEST("MalformedRequest"),
    UNKNOWN_REQUEST("UnknownRequest"),
    UNKNOWN_CRITICAL_EXTENSION("UnknownCriticalExtension"),
    UNSUPPORTED_VERSION("UnsupportedVersion"),
    NO_SUPPORTED_KEY_TYPES("NoSupportedKeyTypes"),
    NO_SUPPORTED_ENCRYPTION_ALGORITHMS("NoSupportedEncryptionAlgorithms"),
    NO_SUPPORTED_MAC_ALGORITHMS("NoSupportedMacAlgorithms"),
    NO_PROTOCOL_VARIANTS("NoProtocolVariants"),
    NO_SUPPORTED_KEY_PACKAGES("NoSupportedKeyPackages"),
    AUTHENTICATION_DATA_MISSING("AuthenticationDataMissing"),
    AUTHENTICATION_DATA_INVALID("AuthenticationDataInvalid"),
    INITIALIZATION_FAILED("InitializationFailed"),
    PROVISIONING_PERIOD_EXPIRED("ProvisioningPeriodExpired");

    public String getLabel() {
      return this.label;
    }

    private final String label;

    /**
     * Matching is exact and case-sensitive: "Success" gives SUCCESS, but "success" throws
     * IllegalArgumentException with the label as its message. A null label also throws, since no
     * label equals null.
     */
    public static ResultCode fromLabel(String label) {
      ResultCode[] resultCodes = values();

        for (ResultCode resultCode : resultCodes) {
            if (resultCode.label.equals(label))
                return resultCode;
        }

        throw new IllegalArgumentException(label);
    }

    ResultCode(String label) {
        this.label = label;
    }
}
