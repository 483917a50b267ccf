package common;

import java.io.IOException;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import hr.telleza.android.crypto.GenericElement;

/**
 * Reads simple values from a pull parser positioned on the start tag of an element.
 */
public final class XmlUtil {

    private XmlUtil() {
    }

    /**
     * The text of the element {@code name}, read from its start tag. The parser stays on that text, so the caller's next
     * {@code next()} reaches the element's end tag; an element without text gives null and leaves the parser on its end tag.
     */
    public static String readText(String name, XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        if (event == XmlPullParser.START_TAG && name.equals(parser.getName())) {
            event = parser.next();
        }
        return event == XmlPullParser.TEXT ? parser.getText().trim() : null;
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
