/*
 * Parses a key derivation method element and reads its Algorithm attribute. Each PBKDF2-params
 * child is parsed through an XmlElement bound to KeyDerivationParamsParser and added to the params
 * list. Other children are not dispatched, and the loop steps through their events until the
 * matching end tag. Failures are rethrown as IllegalStateException, which DerivedKeyElement
 * catches and logs.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for key derivation method
 */
public final class KeyDerivationMethod implements XmlNode {

    /**
     * Replaced by a fresh list at the start of each parse. getParams creates an empty one lazily
     * for instances that were never parsed.
     */
    private List<Object> params;

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseKeyDerivationMethod(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public List<Object> getParams() {
        if (params == null) {
            params = new ArrayList<Object>();
        }
        return this.params;
    }

    public KeyDerivationMethod parseKeyDerivationMethod(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            params = new ArrayList<Object>();
            final String currentTag = parser.getName();
            String algorithm;
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (currentTag.equals(parser.getName())) {
                        algorithm = parser.getAttributeValue(null, "Algorithm");
                    } else if ("PBKDF2-params".equals(parser.getName())) {
                        params.add(new XmlElement(new QName("http://www.org.w3.org/2000/09/xmldsig#", "PBKDF2-params"),
                                KeyDerivationParamsParser.class, new KeyDerivationParamsParser()).parse(parser));
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // The caught Throwable is kept as the cause, so errors from the PBKDF2-params parser
            // surface with their own stack trace.
            throw new IllegalStateException("Unable to parse KeyDerivationMethod", e);
        }
        return this;
    }

}
