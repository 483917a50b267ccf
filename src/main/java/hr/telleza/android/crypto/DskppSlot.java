/*
 * Mutable holder for the settings of one provisioned key slot: its identifiers, its algorithm and
 * usage, the raw secret, its counter and time parameters and an optional PIN policy. Every field
 * starts as null and is filled through setters. The accessors are final, so subclasses cannot
 * change how values are stored or read.
 */
package hr.telleza.android.crypto;

public class DskppSlot {

    private String slotId;
    private String applicationProfileName;
    private KeyType authenticationAlgorithm;
    private KeyUsage keyUsage;
    /**
     * Raw key bytes. setSecret and getSecret pass this array reference through, so a change made
     * by any holder of the array is visible here.
     */
    private byte[] secret;
    /**
     * The boxed numeric fields stay null until set, which keeps "never given" distinct from zero.
     */
    private Long time;
    private Long timeInterval;
    private Long movingFactor;
    /**
     * Number of digits in a generated code. The value is not range-checked, so zero or a negative
     * number is stored as is.
     */
    private Integer codeDigits;
    private String ocraSuite;
    /**
     * Stored as given. When toString runs, the policy's own toString is embedded in the output.
     */
    private PinPolicy pinPolicy;


    public final String getApplicationProfileName() {
        return applicationProfileName;
    }

    public final Integer getCodeDigits() {
        return codeDigits;
    }

    public final KeyUsage getKeyUsage() {
        return keyUsage;
    }

    public final Long getMovingFactor() {
        return movingFactor;
    }

    public final String getOcraSuite() {
        return ocraSuite;
    }

    public final byte[] getSecret() {
        return secret;
    }

    public final Long getTimeInterval() {
        return timeInterval;
    }

    public final void setApplicationProfileName(String applicationProfileName) {
        this.applicationProfileName = applicationProfileName;
    }

    public final void setCodeDigits(Integer codeDigits) {
        this.codeDigits = codeDigits;
    }

    public final void setKeyUsage(KeyUsage keyUsage) {
        this.keyUsage = keyUsage;
    }

    public final void setMovingFactor(Long movingFactor) {
        this.movingFactor = movingFactor;
    }

    public final void setOcraSuite(String ocraSuite) {
        this.ocraSuite = ocraSuite;
    }

    public final void setPinPolicy(PinPolicy pinPolicy) {
        this.pinPolicy = pinPolicy;
    }

    public final void setSecret(byte[] secret) {
        this.secret = secret;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    public final void setTimeInterval(Long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public final void setAuthenticationAlgorithm(KeyType authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public final void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public final KeyType getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    /**
     * The output gives only the secret's length, so the string holds no key material wherever it
     * is printed.
     */
    @Override
    public String toString() {
        return "DskppSlot{" +
                "slotId='" + slotId + '\'' +
                ", applicationProfileName='" + applicationProfileName + '\'' +
                ", keyUsage=" + keyUsage +
                ", authenticationAlgorithm=" + authenticationAlgorithm +
                ", secret=" + (secret == null ? "null" : "[" + secret.length + " bytes]") +
                ", time=" + time +
                ", timeInterval=" + timeInterval +
                ", movingFactor=" + movingFactor +
                ", codeDigits=" + codeDigits +
                ", ocraSuite='" + ocraSuite + '\'' +
                ", PINPolicy=" + pinPolicy +
                '}';
    }
}
