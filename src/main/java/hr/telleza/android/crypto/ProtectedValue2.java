/*
 * Parses a protected value element whose children may be a PlainValue, an EncryptedValue or a
 * ValueMAC. getValue returns the Long parsed from a PlainValue child, or null when there was none.
 * The EncryptedValue is parsed through parse2, and the ValueMAC text is Base64-decoded. Any
 * failure is rethrown as IllegalStateException.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * XMl element for ProtectedValue
 */
public final class ProtectedValue2 implements XmlNode {

    private Long value;

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseValue(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public Long getValue() {
        return value;
    }

    public ProtectedValue2 parseValue(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            EncryptedValue encryptedValue;
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG && !currentTag.equals(parser.getName())) {
                    if ("PlainValue".equals(parser.getName())) {
                        // Long.parseLong accepts an optional sign followed by decimal digits, so
                        // "42" gives 42. Text like "4.2" throws NumberFormatException and fails
                        // the whole parse.
                        value = Long.parseLong(XmlUtil.readText("PlainValue", parser));
                    } else if ("EncryptedValue".equals(parser.getName())) {
                        encryptedValue = new EncryptedValue();
                        encryptedValue.parse2(parser);
                    } else if ("ValueMAC".equals(parser.getName())) {
                        final String encodedValue = XmlUtil.readText("ValueMAC", parser);
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which the catch below wraps.
                        byte[] unwrappedKey = Base64.decode(encodedValue, 0);
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Failed to parse ProtectedValue", e);
        }
        return this;
    }

}
