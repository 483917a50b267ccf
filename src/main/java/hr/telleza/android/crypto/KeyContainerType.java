/*
 * Single-constant enum holding the namespace URI that identifies the key container format.
 */
package hr.telleza.android.crypto;

public enum KeyContainerType {

    PSKC("urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:dskpp:pskc-key-container");

    private final String uri;

    public String getUri(){
        return this.uri;
    }

    KeyContainerType(String uri) {
        this.uri = uri;
    }
}
