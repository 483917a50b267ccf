/*
 * Stores a version string and writes it as the unqualified Version attribute of the element
 * currently being serialized.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Base element that writes the "Version" attribute. Parsing is not supported.
 */
public abstract class VersionedElement implements XmlNode {
    private String version;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        // XmlSerializer accepts attributes only directly after startTag, so this must run before
        // any text or child element of that tag is written.
        serializer.attribute("", "Version", this.version);

        return serializer;
    }
}
