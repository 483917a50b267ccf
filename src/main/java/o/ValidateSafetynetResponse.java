/*
 * Result of a SafetyNet validation: an integer validation code plus the ctsProfileMatch and
 * basicIntegrity values, kept as strings exactly as passed in.
 */
package o;

public final class ValidateSafetynetResponse {
    public int responseValidation;
    public String ctsProfileMatch;
    public String basicIntegrity;

    public ValidateSafetynetResponse(int responseValidation, String ctsProfileMatch, String basicIntegrity) {
        this.responseValidation = responseValidation;
        this.ctsProfileMatch = ctsProfileMatch;
        this.basicIntegrity = basicIntegrity;
    }

    @Override
    public final String toString() {
        return "ValidateSafetynetResponse{responseValidation=" + responseValidation + ", ctsProfileMatch='" + ctsProfileMatch + '\'' + ", basicIntegrity='" + basicIntegrity + '\'' + '}';
    }
}
