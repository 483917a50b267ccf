/*
 * Carries the optional nonce, iteration count and MAC and writes them as DSKPP child elements in
 * the fixed order Nonce, IterationCount, Mac, skipping any value that was never set.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class MacParameters implements XmlNode {

    private byte[] nonce;
    /**
     * Boxed so that null means the element is left out; a value of zero is still written as "0".
     */
    private Integer iterationCount;
    private MacData mac;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    public final void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public final void setIterationCount(Integer iterationCount) {
        this.iterationCount = iterationCount;
    }

    public final void setMac(MacData mac) {
        this.mac = mac;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        if (this.nonce != null) {
            // NO_WRAP keeps the Base64 text on one line; for example, nonce bytes {1, 2, 3} become
            // "AQID".
            serializer.startTag(XmlNamespaces.DSKPP_NS, "Nonce").text(Base64.encodeToString(this.nonce, Base64.NO_WRAP)).endTag(XmlNamespaces.DSKPP_NS, "Nonce");
        }

        if (this.iterationCount != null) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "IterationCount").text(this.iterationCount.toString()).endTag(XmlNamespaces.DSKPP_NS, "IterationCount");
        }

        if (this.mac != null) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "Mac");
            // MacData writes only its own content, so the Mac wrapper tags are added here around
            // it.
            this.mac.serialize(serializer);
            serializer.endTag(XmlNamespaces.DSKPP_NS, "Mac");
        }

        return serializer;
    }
}
