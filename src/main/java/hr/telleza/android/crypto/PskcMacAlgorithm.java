package hr.telleza.android.crypto;

import static internal.Checks.isNull;

/**
 * MACMethod of a PSKC key container (the MAC over each encrypted key value).
 */
public enum PskcMacAlgorithm {

    HMAC_SHA1("http://www.w3.org/2000/09/xmldsig#hmac-sha1");

    private final String uri;

    /**
     * Same normalisation as EncryptionAlgorithm.fromUri. Null or unknown URIs return null.
     */
    public static PskcMacAlgorithm fromUri(String uri) {
        if (isNull(uri)) return null;
        uri = uri.trim()
                .replaceAll("\\n", "")
                .replaceAll("\\r", "");
        for (PskcMacAlgorithm macAlgorithm : values()) {
            if (macAlgorithm.uri.equals(uri)) {
                return macAlgorithm;
            }
        }
        return null;
    }

    PskcMacAlgorithm(String uri) {
        this.uri = uri;
    }
}
