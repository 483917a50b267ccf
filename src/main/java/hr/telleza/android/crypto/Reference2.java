/*
 * Parses a signature reference element. The Id, URI and Type attributes are read from the opening
 * tag, and then Transforms, DigestMethod and DigestValue children are dispatched by name. Each
 * child parser is called while the parser sits on that child's start tag, and DigestMethod stops
 * on its own end tag so that the loop's next() continues after it. Errors are rethrown as
 * IllegalStateException.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for reference
 */
public final class Reference2 implements XmlNode {

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseReference(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public Reference2 parseReference(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            String ID;
            String URI;
            String Type;

            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        ID = parser.getAttributeValue(null, "Id");
                        URI = parser.getAttributeValue(null, "URI");
                        Type = parser.getAttributeValue(null, "Type");
                    } else {
                        // Children with other names are not dispatched, and their events simply
                        // pass through the loop.
                        if ("Transforms".equals(parser.getName())) {
                            final Transforms transforms = new Transforms();
                            transforms.parse(parser);
                        } else if ("DigestMethod".equals(parser.getName())) {
                            final DigestMethod digestMethod = new DigestMethod();
                            // DigestMethod swallows its own errors, so a bad digest method does
                            // not make this reference fail.
                            digestMethod.parseDigestMethod(parser);
                        } else if ("DigestValue".equals(parser.getName())) {
                            final String value = XmlUtil.readText("DigestValue", parser);
                            // Flag 0 is Base64.DEFAULT. Invalid Base64 throws
                            // IllegalArgumentException, which becomes the IllegalStateException
                            // below.
                            final byte[] decodedValue = Base64.decode(value, 0);
                        }
                    }
                }
                eventType = parser.next();
            }

        } catch (Throwable e) {
            throw new IllegalStateException("Failed to parse Reference", e);
        }
        return this;
    }
}
