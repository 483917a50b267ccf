package hr.telleza.android.crypto;

import static internal.Checks.isNull;

/**
 * MAC algorithm of the DSKPP messages (the Mac of KeyProvServerFinished and the client's
 * authentication MAC).
 */
public enum DigestAlgorithm {

    SHA256("http://www.w3.org/2001/04/xmldsig-more#hmac-sha256");

    private final String uri;

    public String getUri() {
        return this.uri;
    }

    /**
     * Same normalisation as EncryptionAlgorithm.fromUri. Null or unknown URIs return null.
     */
    public static DigestAlgorithm fromUri(String uri) {
        if (isNull(uri)) return null;
        uri = uri.trim()
                .replaceAll("\\n", "")
                .replaceAll("\\r", "");
        for (DigestAlgorithm digestAlgorithm : values()) {
            if (digestAlgorithm.uri.equals(uri)) {
                return digestAlgorithm;
            }
        }
        return null;
    }

    DigestAlgorithm(String uri) {
        this.uri = uri;
    }
}
