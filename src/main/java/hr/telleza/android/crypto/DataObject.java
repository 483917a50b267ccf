/*
 * Reads one data object element from an XmlPullParser. The Id, MimeType and Encoding attributes
 * are read on the opening tag, and each nested start tag is passed to XmlUtil.readElement. Parsing
 * ends on the end tag whose name matches the opening one, which leaves the parser there so that
 * the caller's next() steps past it.
 */
package hr.telleza.android.crypto;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for data object
 */
public final class DataObject implements XmlNode {

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseDataObject(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public DataObject parseDataObject(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;
            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            String ID;
            String MimeType;
            String Encoding;
            // The first pass, on the element's own START_TAG, takes the attribute branch, and
            // every later START_TAG is treated as a child.
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        ID = parser.getAttributeValue(null, "Id");
                        MimeType = parser.getAttributeValue(null, "MimeType");
                        Encoding = parser.getAttributeValue(null, "Encoding");
                    } else {
                        final Object object = XmlUtil.readElement(parser);
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // Don't care
        }
        // Any Throwable from the walk is swallowed, so the caller gets this back whether or not
        // the element was read to its end.
        return this;
    }

}
