package common;

import java.io.IOException;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import hr.telleza.android.crypto.GenericElement;

/**
 * Reads simple values from a pull parser positioned on the start tag of an element; each call
 * leaves the parser on that element's end tag.
 */
public final class XmlUtil {

    private XmlUtil() {
    }

    /** The text content of the element {@code name}, or null when it has none. */
    public static String readText(String name, XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT
                && !(event == XmlPullParser.END_TAG && name.equals(parser.getName()))) {
            if (event == XmlPullParser.TEXT) {
                if (text == null) {
                    text = new StringBuilder();
                }
                text.append(parser.getText());
            }
            event = parser.next();
        }
        return text == null ? null : text.toString().trim();
    }

    /** The xs:dateTime content of the element {@code name}. */
    public static XMLGregorianCalendar readDate(String name, XmlPullParser parser)
            throws XmlPullParserException, IOException, DatatypeConfigurationException {
        String text = readText(name, parser);
        return text == null ? null : DatatypeFactory.newInstance().newXMLGregorianCalendar(text);
    }

    /** An element of no known type, kept with its nested elements. */
    public static Object readElement(XmlPullParser parser) {
        return new GenericElement().parseGeneric(parser);
    }

    /** Steps past the current element and everything inside it. */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                depth--;
            }
        }
    }
}
