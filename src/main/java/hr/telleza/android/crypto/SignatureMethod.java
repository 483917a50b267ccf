/*
 * Parses a signature method element, reading the Algorithm attribute from its opening tag. The
 * walk stops at the matching end tag, or at the first nested element, whose handling throws and is
 * caught below.
 */
package hr.telleza.android.crypto;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for signature method
 */
public final class SignatureMethod implements XmlNode {

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseSignatureMethod(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public SignatureMethod parseSignatureMethod(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            String algorithm;
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        algorithm = parser.getAttributeValue(null, "Algorithm");
                    } else {
                        final Object object = XmlUtil.readElement(parser);
                        // The exception is absorbed by the catch below. Parsing therefore ends
                        // after the first child, with the parser positioned wherever
                        // XmlUtil.readElement left it and this returned to the caller.
                        throw new NullPointerException();
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // Don't care
        }
        return this;
    }

}
