/*
 * Represents an extension element: a definition attribute on the element itself and a list of
 * ApplicationName texts. parseXml reads from a pull parser until the end tag matching the starting
 * element. serialize writes the attribute and one ApplicationName element per entry into an
 * element the caller has already opened, so the caller must call startTag before serialize and
 * endTag after it.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Extension implements XmlNode {
    public Extension parseXml(XmlPullParser xmlReader) {
        try {
            int eventType = xmlReader.getEventType();
            String name = xmlReader.getName();
            // Reset on each call, so parsing again replaces earlier names.
            applicationNames = new ArrayList();
            while (!(eventType == 3 && name.equals(xmlReader.getName()))) {
                {
                    if (eventType == 2) {
                        // The element's own start tag supplies definition. getAttributeValue
                        // returns null when the attribute is absent, and then no attribute is
                        // written later.
                        if (name.equals(xmlReader.getName()))
                            definition = xmlReader.getAttributeValue(null, "definition");
                        else if ("ApplicationName".equals(xmlReader.getName()))
                            applicationNames.add(XmlUtil.readText("ApplicationName", xmlReader));
                    }

                    eventType = xmlReader.next();
                }

            }

        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public XmlNode parse(XmlPullParser xmlReader) {
        return parseXml(xmlReader);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer writer) throws IOException {

        // XmlSerializer only accepts attributes before any child tag or text, so definition must
        // be written first.
        if (definition != null)
            writer.attribute(XmlNamespaces.PSKC_NS, "definition", definition);
        for (Object i : getApplicationNames()) {
            writer.startTag(XmlNamespaces.DSKPP_NS, "ApplicationName");
            // Entries that are XmlNode serialize themselves, others are written through toString,
            // and a null entry yields an empty ApplicationName element.
            if (i instanceof XmlNode)
                ((XmlNode) i).serialize(writer);
            else if (i != null)
                writer.text(i.toString());
            writer.endTag(XmlNamespaces.DSKPP_NS, "ApplicationName");
        }
        return writer;
    }

    /**
     * Creates the list on first access, so callers can add names without parsing first.
     */
    public List<Object> getApplicationNames() {
        if (applicationNames == null)
            applicationNames = new ArrayList<Object>();
        return applicationNames;
    }

    private String definition;
    private List<Object> applicationNames;
}
