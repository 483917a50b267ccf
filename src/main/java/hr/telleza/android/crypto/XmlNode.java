package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * An element of the provisioning XML messages: read from a pull parser positioned on its start tag,
 * written to a serializer.
 */
public interface XmlNode {

    XmlNode parse(XmlPullParser parser);

    XmlSerializer serialize(XmlSerializer serializer) throws IOException;

    default XmlNode parseElement(XmlPullParser parser) {
        return parse(parser);
    }
}
