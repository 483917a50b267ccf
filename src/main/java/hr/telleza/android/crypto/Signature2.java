/*
 * Parses a signature element, dispatching SignedInfo, SignatureValue, KeyInfo and Object children
 * to their own parsers. Each parsed Object is kept as a DataObject in a list. KeyInfo3 and
 * DataObject stop on their own end tag when they read to the end, so this loop's next() resumes
 * after them. Any failure is swallowed and this is returned.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for signature
 */
public final class Signature2 implements XmlNode {

    /**
     * Holds the Object children in document order, and is replaced with a new list at each parse.
     */
    private List<DataObject> objects;

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseSignature(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public Signature2 parseSignature(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            objects = new ArrayList<DataObject>();
            final String currentTag = parser.getName();

            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        final String id = parser.getAttributeValue(null, "Id");
                    } else {
                        if ("SignedInfo".equals(parser.getName())) {
                            final SignedInfo signedInfo = new SignedInfo();
                            signedInfo.parse(parser);
                        } else if ("SignatureValue".equals(parser.getName())) {
                            final SignatureValue signatureValue = new SignatureValue();
                            signatureValue.parse(parser);
                        } else if ("KeyInfo".equals(parser.getName())) {
                            final KeyInfo3 keyInfo = new KeyInfo3();
                            keyInfo.parseKeyInfo(parser);
                        } else if ("Object".equals(parser.getName())) {
                            // DataObject swallows its own errors, so a bad Object still adds an
                            // entry.
                            objects.add((new DataObject()).parseDataObject(parser));
                        }
                    }
                }
                eventType = parser.next();
            }

        } catch (Throwable e) {
            // Don't care
        }
        // If a child parser throws, objects keeps what was added before the failure.
        return this;
    }

}
