/*
 * Reads a container element from a pull parser and collects each EncryptionProperty child into a
 * fresh list. Parsing starts on the container's start tag and walks events until its matching end
 * tag. Each property element is handed to EncryptionProperty, which consumes it up to its own end
 * tag.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class EncryptionProperties implements XmlNode {
    private List<EncryptionProperty> encryptionProperties;

    @Override
    public final XmlNode parse(XmlPullParser xpp) {
        return parseEncryptionProperties(xpp);
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer xw) {
        SharedInstance.getInstance();
        return null;
    }

    public final EncryptionProperties parseEncryptionProperties(XmlPullParser xpp) {
        try {
            int event = xpp.getEventType();
            String tagName = xpp.getName();
            this.encryptionProperties = new ArrayList();
            // Event 3 is END_TAG and 2 is START_TAG; the loop stops only at an end tag named like
            // the start element, so a nested element with that same name ends it early.
            while (event != 3 || !tagName.equals(xpp.getName())) {
                if (event != 2) {
                    event = xpp.next();
                } else {
                    if (tagName.equals(xpp.getName())) {
                        xpp.getAttributeValue(null, "Id");
                    } else if ("EncryptionProperty".equals(xpp.getName())) {
                        this.encryptionProperties.add(new EncryptionProperty().parseProperty(xpp));
                    }
                    event = xpp.next();
                }
            }
        } catch (Throwable xmle) {
            // Parsing stops at the first error; the partial result is returned.
        }
        return this;
    }
}
