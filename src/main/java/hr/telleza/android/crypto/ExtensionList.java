/*
 * Serializes each extension in list order as an Extension element in the DSKPP namespace, with
 * that extension's own output nested inside. An empty or never-filled list writes nothing.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * <p>Java class for ExtensionList complex type.
 */
public final class ExtensionList implements XmlNode {

    private List<XmlElementBase> extensions;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        for (XmlElementBase ex : this.getExtensions()) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "Extension");
            ex.serialize(serializer);
            serializer.endTag(XmlNamespaces.DSKPP_NS, "Extension");
        }

        return serializer;
    }

    /**
     * Gets the value of the extensions property.
     */
    public final List<XmlElementBase> getExtensions() {
        // The list is created on first access, so callers fill the returned live list directly and
        // serialize never meets null.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

}
