/*
 * Single-constant enum holding the namespace URI of the passphrase key wrap method.
 */
package hr.telleza.android.crypto;

public enum KeyWrapType {

    PASS_PHRASE_WRAP("urn:ietf:params:xml:schema:ietf.params.xml.ns.keyprov:dskpp:passphrase-wrap");

    private final String uri;

    public String getUri() {
        return this.uri;
    }

    KeyWrapType(String uri) {
        this.uri = uri;
    }

}
