/*
 * Parses a transform chain element, storing the URI attribute of its opening tag and the last
 * Transforms child parsed. Children with other names pass through the loop without being
 * dispatched. Any failure is swallowed, so this is always returned.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for Transform chain
 */
public final class TransformChain implements XmlNode {

    private String URI;
    /**
     * Null unless a Transforms child was parsed.
     */
    private Transforms transforms;

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseTransformChain(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public TransformChain parseTransformChain(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            String URI;
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        // The local URI declared above shadows the field, so the field must be
                        // assigned through this.
                        this.URI = parser.getAttributeValue(null, "URI");
                    } else if ("Transforms".equals(parser.getName())) {
                        final Transforms transforms = new Transforms();
                        transforms.parse(parser);
                        // A later Transforms child replaces an earlier one.
                        this.transforms = transforms;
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
