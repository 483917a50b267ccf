/*
 * Parses a digest method element. The Algorithm attribute is read from the opening tag, and each
 * nested element is handed to XmlUtil.readElement until the matching end tag is current.
 * Reference2 calls parseDigestMethod while the parser sits on a DigestMethod start tag, and it
 * continues from the end tag left current here.
 */
package hr.telleza.android.crypto;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for digest method
 */
public final class DigestMethod implements XmlNode {

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseDigestMethod(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    /**
     * Any Throwable is swallowed and this is returned, so Reference2 continues from wherever the
     * parser stopped.
     */
    public DigestMethod parseDigestMethod(final XmlPullParser xpp) {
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
