/*
 * Parses and writes a key info element whose children are KeyName strings and DerivedKey elements.
 * Parsing wraps each such child in an XmlElement tagged with the matching namespace and appends it
 * to contents in document order. serialize walks that same list and emits a KeyName or DerivedKey
 * tag around each entry, chosen by the wrapped value's type. Signature2 calls parseKeyInfo for
 * KeyInfo children.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for key info
 */
public class KeyInfo3 implements XmlNode {

    private List<Object> contents;

    @Override
    public final XmlNode parse(final XmlPullParser xpp) {
        return parseKeyInfo(xpp);
    }

    @Override
    public final XmlSerializer serialize(final XmlSerializer serializer) throws IOException {
        // No output is produced for entries that are not XmlElement, or whose value is neither a
        // DerivedKeyElement nor a String. On an instance that was never parsed, getContents
        // returns an empty list and nothing is written.
        for (final Object child : getContents()) {
            final XmlElement xmlElement;
            if (!(child instanceof XmlElement)) {
                continue;
            }

            xmlElement = (XmlElement) child;
            if (xmlElement.getValue() instanceof DerivedKeyElement) {
                serializer.startTag(XmlNamespaces.DERIVEDKEY_NS, "DerivedKey");
                ((XmlNode) child).serialize(serializer);
                serializer.endTag(XmlNamespaces.DERIVEDKEY_NS, "DerivedKey");
            } else if (xmlElement.getValue() instanceof String) {
                serializer.startTag(XmlNamespaces.XMLDSIG_NS, "KeyName");
                ((XmlNode) child).serialize(serializer);
                serializer.endTag(XmlNamespaces.XMLDSIG_NS, "KeyName");
            }
        }
        // Returns the same serializer it was given, with the tags appended.
        return serializer;
    }

    public final List<Object> getContents() {
        if (contents == null) {
            contents = new ArrayList<Object>();
        }
        return this.contents;
    }

    public final KeyInfo3 parseKeyInfo(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            String id;
            // Replaced on each call, so contents reflects only the most recent parse.
            contents = new ArrayList<Object>();
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        id = parser.getAttributeValue(null, "Id");

                    } else if ("KeyName".equals(parser.getName())) {
                        contents.add(new XmlElement<String>(new QName(XmlNamespaces.XMLDSIG_NS, "KeyName"), String.class, null).parse(parser));
                    } else if ("DerivedKey".equals(parser.getName())) {
                        contents.add(new XmlElement<DerivedKeyElement>(new QName(XmlNamespaces.DERIVEDKEY_NS, "DerivedKey"),
                                DerivedKeyElement.class,
                                null).parse(parser));
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // Don't care
        }
        // Any Throwable is swallowed, so contents keeps the entries that were added before the
        // failure.
        return this;
    }
}
