/*
 * Holds an optional client identifier and optional MAC parameters and writes them as DSKPP child
 * elements, ClientID before AuthenticationCodeMac, into an element the caller has already opened.
 * Each one is written only when it was set through its setter.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ClientAuthentication implements XmlNode {
    private String clientId;
    private MacParameters authenticationCodeMac;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setAuthenticationCodeMac(MacParameters authenticationCodeMac) {
        this.authenticationCodeMac = authenticationCodeMac;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        if (this.clientId != null) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "ClientID").text(this.clientId).endTag(XmlNamespaces.DSKPP_NS, "ClientID");
        }

        // MacParameters writes only its own children, so the AuthenticationCodeMac wrapper is
        // opened and closed here around that output.
        if (this.authenticationCodeMac != null) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "AuthenticationCodeMac");
            this.authenticationCodeMac.serialize(serializer);
            serializer.endTag(XmlNamespaces.DSKPP_NS, "AuthenticationCodeMac");
        }

        return serializer;
    }
}
