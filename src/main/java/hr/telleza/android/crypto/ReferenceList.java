/*
 * Both parse and serialize return null without reading the parser or writing to the serializer, so
 * callers must handle a null result.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for reference list (Not implemented).
 */
public final class ReferenceList implements XmlNode {

    @Override
    public XmlNode parse(XmlPullParser xpp) {
        return null;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        return null;
    }
}
