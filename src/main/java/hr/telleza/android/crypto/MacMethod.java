/*
 * Parses a MAC method element. The Algorithm attribute of the opening tag is stored, and a MACKey
 * child is parsed into an EncryptedValue through parse2. A MACKeyReference child's text is read,
 * and every other child is collected through XmlUtil.readElement. Errors are rethrown as
 * IllegalStateException, so callers get either a fully walked element or an exception.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * XML element for MAC method
 */
public final class MacMethod implements XmlNode {

    /**
     * Null when the opening tag has no Algorithm attribute, because
     * XmlPullParser.getAttributeValue returns null for an absent attribute.
     */
    private String algorithm;
    /**
     * Null unless a MACKey child was present. A second MACKey replaces the first.
     */
    private EncryptedValue macKey;
    @SuppressWarnings("FieldCanBeLocal")
    private List<Object> otherElements;

    public String getAlgorithm() {
        return algorithm;
    }

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseMacMethod(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public EncryptedValue getMacKey() {
        return macKey;
    }

    public MacMethod parseMacMethod(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            otherElements = new ArrayList();
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        algorithm = parser.getAttributeValue(null, "Algorithm");
                    } else if ("MACKey".equals(parser.getName())) {
                        macKey = new EncryptedValue().parse2(parser);
                    } else if ("MACKeyReference".equals(parser.getName())) {
                        final String keyReference = XmlUtil.readText("MACKeyReference", parser);
                    } else {
                        otherElements.add(XmlUtil.readElement(parser));
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Failed to parse MAC method element", e);
        }
        return this;
    }

}
