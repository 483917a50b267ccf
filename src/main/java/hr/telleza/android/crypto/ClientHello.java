/*
 * Builds the client's opening key provisioning request as a complete XML document. Callers fill
 * the optional parts through setters, then call serialize. serialize binds the namespace prefixes
 * and opens KeyProvClientHello. It lets the VersionedElement superclass write its part, then
 * writes each non-null part inside its own DSKPP-namespace wrapper in a fixed order. Because it
 * calls startDocument and endDocument itself, it produces a whole document rather than a fragment
 * inside another one.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public final class ClientHello extends VersionedElement {
  /**
   * Each part stays null until its setter is called, and a null part is left out of the output
   * entirely, wrapper included.
   */
  private AlgorithmList encryptionAlgorithms;
  private AlgorithmList keyTypes;
  private TwoPass protocolVariants;
  private AlgorithmList macAlgorithms;
  private KeyPackageFormatList keyPackages;
  private ExtensionList extensions;
  private ClientAuthentication authenticationData;

  public ClientHello() {
    super();
  }

  public final void setAuthenticationData(ClientAuthentication value) {
    authenticationData = value;
  }

  public final void setMacAlgorithms(AlgorithmList value) {
    macAlgorithms = value;
  }

  public final void setProtocolVariants(TwoPass value) {
    protocolVariants = value;
  }

  public final ExtensionList getExtensions() {
    return extensions;
  }

  public final void setExtensions(ExtensionList value) {
    extensions = value;
  }

  public final void setEncryptionAlgorithms(AlgorithmList value) {
    encryptionAlgorithms = value;
  }

  public final void setKeyTypes(AlgorithmList value) {
    keyTypes = value;
  }

  public final AlgorithmList getMacAlgorithms() {
    return macAlgorithms;
  }

  public final AlgorithmList getEncryptionAlgorithms() {
    return encryptionAlgorithms;
  }

  public final void setKeyPackages(KeyPackageFormatList value) {
    keyPackages = value;
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer out) throws IOException {
        out.startDocument("utf-8", null);
        // The indentation feature is requested by its xmlpull feature URI; it only affects
        // whitespace in the output, not its content.
        out.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        // Prefixes are bound before the root start tag so they are declared on KeyProvClientHello
        // and reused by every nested element in these namespaces.
        out.setPrefix("ns2", XmlNamespaces.XMLDSIG_NS);
        out.setPrefix("ns4", XmlNamespaces.DSKPP_NS);
        out.setPrefix("ns3", XmlNamespaces.XMLENC_NS);
        out.setPrefix("ns5", XmlNamespaces.PSKC_NS);
        out.setPrefix("ns6", XmlNamespaces.DERIVEDKEY_NS);
        out.setPrefix("ns7", XmlNamespaces.XMLENC_W3_NS);
        out.setPrefix("ns8", XmlNamespaces.PKCS5_NS);
        out.setPrefix("xsi", XmlNamespaces.XSI_NS);
        out.startTag(XmlNamespaces.DSKPP_NS, "KeyProvClientHello");
        // VersionedElement's output comes directly after the root start tag, ahead of all
        // children. XmlSerializer accepts attributes only straight after startTag, so this is the
        // last point where the root element can still receive them.
        super.serialize(out);
        // Child order is fixed: key types, encryption algorithms, MAC algorithms, protocol
        // variants, key packages, authentication data, extensions. Each part's own serialize
        // writes inside the wrapper opened for it.
        if (keyTypes != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "SupportedKeyTypes");
            keyTypes.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "SupportedKeyTypes");
        }
        if (encryptionAlgorithms != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "SupportedEncryptionAlgorithms");
            encryptionAlgorithms.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "SupportedEncryptionAlgorithms");
        }
        if (macAlgorithms != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "SupportedMacAlgorithms");
            macAlgorithms.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "SupportedMacAlgorithms");
        }
        if (protocolVariants != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "SupportedProtocolVariants");
            protocolVariants.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "SupportedProtocolVariants");
        }
        if (keyPackages != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "SupportedKeyPackages");
            keyPackages.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "SupportedKeyPackages");
        }
        if (authenticationData != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "AuthenticationData");
            authenticationData.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "AuthenticationData");
        }
        if (extensions != null) {
            out.startTag(XmlNamespaces.DSKPP_NS, "Extensions");
            extensions.serialize(out);
            out.endTag(XmlNamespaces.DSKPP_NS, "Extensions");
        }
        out.endTag(XmlNamespaces.DSKPP_NS, "KeyProvClientHello");
        // endDocument closes any tags still open and flushes the output, so the document is
        // finished once this returns.
        out.endDocument();
    return out;
  }
}
