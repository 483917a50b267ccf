/*
 * Parses an arbitrary element, reading an Algorithm attribute from the opening tag. Each nested
 * element returned by XmlUtil.readElement is collected into a contents list in document order.
 * Other parse methods here catch failures and return this, but a failure in this one yields null.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Generic XML element
 */
public final class GenericElement implements XmlNode {

    private List<Object> contents;

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseGeneric(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    /**
     * Callers of parse must null-check the result, because any Throwable during the walk makes
     * this method return null.
     */
    public GenericElement parseGeneric(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            String algorithm;
            // The list is replaced on each call, so re-parsing discards the earlier contents.
            contents = new ArrayList<Object>();
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        algorithm = parser.getAttributeValue(null, "Algorithm");
                    } else {
                        contents.add(XmlUtil.readElement(parser));
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // Parsing failed, no valid element
            return null;
        }
        return this;
    }

}
