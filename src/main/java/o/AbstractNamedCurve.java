/*
 * Holds a curve's identifier and its JCA algorithm name, both required to be non-empty. Equality,
 * hashing and string form depend on the identifier alone. Subclasses decide which keys fit the
 * curve.
 */
package o;

import java.security.Key;

abstract class AbstractNamedCurve implements CombinedResult {
    private final String jcaName;
    private final String curveId;

    AbstractNamedCurve(String curveId, String jcaName) {
        // A null result from nullIfEmpty throws, so neither field is ever null once construction
        // finishes.
        this.curveId = LegacyBlinkCardRecognizerResult.nullIfEmpty(curveId);
        if (this.curveId == null) {
            throw new IllegalArgumentException("Curve ID cannot be null or empty.");
        }
        this.jcaName = LegacyBlinkCardRecognizerResult.nullIfEmpty(jcaName);
        if (this.jcaName == null) {
            throw new IllegalArgumentException("Curve jcaName cannot be null or empty.");
        }
    }

    @Override
    public String getId() {
        return this.curveId;
    }

    public String getJcaName() {
        return this.jcaName;
    }

    abstract boolean isKeyCompatible(Key key);

    @Override
    public int hashCode() {
        return this.curveId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CombinedResult with the same id is equal: a curve with id "A" and jcaName "X" equals
        // another with id "A" and jcaName "Y".
        if (!(obj instanceof CombinedResult)) {
            return false;
        }

        String curveId = ((CombinedResult) obj).getId();
        return this.curveId.equals(curveId);
    }

    @Override
    public String toString() {
        return this.curveId;
    }
}
