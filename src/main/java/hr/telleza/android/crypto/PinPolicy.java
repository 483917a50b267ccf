/*
 * Holds PIN rules for a key slot: key id, usage mode, attempt limit, length bounds and encoding.
 * Fields can only be set, and toString is their sole read path. Unset fields stay null.
 */
package hr.telleza.android.crypto;

public final class PinPolicy {
    private String pinKeyId;
    private String pinUsageMode;
    private Long maxFailedAttempts;
    /**
     * The length bounds are not checked against each other, so minLength may exceed maxLength.
     */
    private Long maxLength;
    private Long minLength;
    private String pinEncoding;

    public void setPinEncoding(String pinEncoding) {
        this.pinEncoding = pinEncoding;
    }

    public void setMinLength(Long minLength) {
        this.minLength = minLength;
    }

    public void setPinUsageMode(String pinUsageMode) {
        this.pinUsageMode = pinUsageMode;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    public void setPinKeyId(String pinKeyId) {
        this.pinKeyId = pinKeyId;
    }

    public void setMaxFailedAttempts(Long maxFailedAttempts) {
        this.maxFailedAttempts = maxFailedAttempts;
    }

    /**
     * Lists every field; unset ones print as null, and string fields are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "PINPolicy{" +
                "pinKeyId='" + pinKeyId + '\'' +
                ", pinUsageMode='" + pinUsageMode + '\'' +
                ", maxFailedAttempts=" + maxFailedAttempts +
                ", maxLength=" + maxLength +
                ", minLength=" + minLength +
                ", pinEncoding='" + pinEncoding + '\'' +
                '}';
    }
}
