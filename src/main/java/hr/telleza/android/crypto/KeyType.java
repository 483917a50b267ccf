/*
 * Maps key algorithm URNs to constants, each with a display label. fromUrn normalizes input the
 * same way as the other URI lookups: trim, then strip line breaks. Its exact match is
 * case-sensitive, so an OCRA URN written in lower case finds nothing. Labels are not unique lookup
 * keys: OCRA has an empty label, while OCRA_1 carries the label "OCRA".
 */
package hr.telleza.android.crypto;

import static internal.Checks.isNull;

public enum KeyType {

    HOTP("urn:ietf:params:xml:ns:keyprov:pskc:hotp", "HOTP"),
    PIN("urn:ietf:params:xml:ns:keyprov:pskc:pin", "PIN"),
    TOTP("urn:ietf:params:xml:ns:keyprov:pskc:totp", "TOTP"),
    OCRA("urn:ietf:params:xml:ns:keyprov:pskc:OCRA", ""),
    OCRA_1("urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1", "OCRA"),
    OCRA_SECURED("urn:telleza-see:params:xml:ns:keyprov:pskc:OCRA-SECURE", "OCRA-2"),
    DFE("urn:telleza-see:params:xml:ns:keyprov:pskc:DFE", "DFE");

    private final String urn;
    private final String label;

    public String getLabel() {
        return label;
    }

    public static KeyType[] getAll() {
        return values().clone();
    }

    /**
     * Returns null for null input or an unknown URN; only the urn field is compared, never the
     * label.
     */
    public static KeyType fromUrn(String urn) {
        if (isNull(urn)) return null;
        urn = urn.trim()
                .replaceAll("\\n", "")
                .replaceAll("\\r", "");
        for (KeyType algorithm : getAll()) {
            if (algorithm.urn.equals(urn)) {
                return algorithm;
            }
        }
        return null;
    }

    KeyType(String urn, String label){
        this.urn = urn;
        this.label = label;
    }
}
