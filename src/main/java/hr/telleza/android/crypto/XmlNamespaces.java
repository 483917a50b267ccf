/*
 * Namespace URIs for the XML dialects that provisioning messages use: signatures, the provisioning
 * protocol, encryption, key containers, derived keys, PKCS #5 and schema instances. XMLENC_NS and
 * XMLENC_W3_NS differ only in host. TYPE_NAMESPACE takes XSI_NS's value during class
 * initialization, so reassigning XSI_NS afterwards leaves it unchanged.
 */
package hr.telleza.android.crypto;

public final class XmlNamespaces {

    public static String XMLDSIG_NS = "http://www.org.w3.org/2000/09/xmldsig#";

    public static String DSKPP_NS = "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:dskpp";

    public static String XMLENC_NS = "http://www.org.w3.org/2001/04/xmlenc#";

    public static String PSKC_NS = "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:pskc";

    public static String DERIVEDKEY_NS = "http://www.w3.org/2009/xmlsec-derivedkey#";

    public static String XMLENC_W3_NS = "http://www.w3.org/2001/04/xmlenc#";

    public static String PKCS5_NS = "http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#";

    public static String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

    public static String TYPE_NAMESPACE = XSI_NS;

}
