/*
 * Serializes a mixed list in order: String entries become SupportedKeyProtectionMethod elements,
 * and KeyInfo2 entries are wrapped in Payload elements with their own output nested inside.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SupportedMethodList implements XmlNode {
    private List<Object> payloads;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        for (Object o : this.getPayloads()) {
            if (o instanceof String) {
                serializer.startTag(XmlNamespaces.DSKPP_NS, "SupportedKeyProtectionMethod").text((String) o).endTag(XmlNamespaces.DSKPP_NS, "SupportedKeyProtectionMethod");
            } else if (o instanceof KeyInfo2) {
                serializer.startTag(XmlNamespaces.DSKPP_NS, "Payload");
                ((KeyInfo2) o).serialize(serializer);
                serializer.endTag(XmlNamespaces.DSKPP_NS, "Payload");
            }
        }
        return serializer;
    }

    public final List<Object> getPayloads() {
        // The list is created on first access, and callers add entries to the returned live list.
        if (payloads == null) {
            payloads = new ArrayList<>();
        }
        return payloads;
    }

}
