/*
 * Base for XML elements with a Critical flag and a type: serialize writes a Critical attribute,
 * then a type attribute in the type namespace taken from getType, and returns the serializer for
 * chaining.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public abstract class XmlElementBase implements XmlNode {
    private Boolean critical;

    public abstract String getType();

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        SharedInstance.getInstance();
        return null;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        if (this.critical == null) {
            // An unset flag is stored as false, so Critical is always written, as lowercase true
            // or false.
            this.critical = Boolean.valueOf(false);
        }
        if (this.critical != null) {
            serializer.attribute("", "Critical", this.critical.toString().toLowerCase());
        }
        getType();
        serializer.attribute(XmlNamespaces.TYPE_NAMESPACE, "type", getType());
        return serializer;
    }
}
