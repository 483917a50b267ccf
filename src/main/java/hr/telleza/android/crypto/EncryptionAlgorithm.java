/*
 * Maps XML encryption algorithm URIs to constants. fromUri trims the input and removes every line
 * feed and carriage return before an exact, case-sensitive comparison. It returns null for null or
 * unknown input. For example, a URI split across two lines still matches its constant.
 */
package hr.telleza.android.crypto;

import static internal.Checks.isNull;

public enum EncryptionAlgorithm {

    AES_CBC_128("http://www.org.w3.org/2001/04/xmlenc#aes128-cbc"),
    AES128_KEY_WRAP("http://www.org.w3.org/2001/04/xmlenc#kw-aes128");

    private String uri;

    public String getUri(){
        return this.uri;
    }


    public static EncryptionAlgorithm[] getAll() {
        // Hands out a separate array on each call, so a caller that edits it does not affect later
        // lookups.
        return values().clone();
    }

    public static EncryptionAlgorithm fromUri(String uri) {
        if (isNull(uri)) return null;
        uri = uri.trim()
                .replaceAll("\\n", "")
                .replaceAll("\\r", "");
        for (EncryptionAlgorithm encryptionAlgorithm : getAll()) {
            if (encryptionAlgorithm.uri.equals(uri)) {
                return encryptionAlgorithm;
            }
        }
        return null;
    }


    EncryptionAlgorithm(String uri) {
        this.uri = uri;
    }
}
