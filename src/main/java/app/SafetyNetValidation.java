package app;

/** The attestation service's verdict: its validation code, CTS profile match and basic integrity. */
public final class SafetyNetValidation {
    public final int responseValidation;
    public final String ctsProfileMatch;
    public final String basicIntegrity;

    public SafetyNetValidation(int responseValidation, String ctsProfileMatch, String basicIntegrity) {
        this.responseValidation = responseValidation;
        this.ctsProfileMatch = ctsProfileMatch;
        this.basicIntegrity = basicIntegrity;
    }
}
