/*
 * Parses the attributes of a PIN policy element into typed fields: the key id, usage mode,
 * failed-attempt limit, length bounds and encoding. Only the element's own start tag is examined,
 * and child events are stepped over until the matching end tag. A conversion error outside the
 * usage-mode step leaves that field, and every field assigned after it, unset.
 */
package hr.telleza.android.crypto;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for Pin policy
 */
public final class PinPolicy2 implements XmlNode {

    private String pinKeyId;
    private PinUsageMode usageMode;
    private Long maxFailedAttempts;
    private Long minLength;
    private Long maxLength;
    private PinEncoding encoding;

    public PinEncoding getEncoding() {
        return encoding;
    }

    public Long getMaxLength() {
        return maxLength;
    }

    public Long getMinLength() {
        return minLength;
    }

    public Long getMaxFailedAttempts() {
        return maxFailedAttempts;
    }

    public PinUsageMode getUsageMode() {
        return usageMode;
    }

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parsePinPolicy(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public String getPinKeyId() {
        return pinKeyId;
    }

    public PinPolicy2 parsePinPolicy(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG && currentTag.equals(parser.getName())) {
                    pinKeyId = parser.getAttributeValue(null, "PINKeyId");
                    try {
                        // Accepts a label such as "Prepend" or a constant name such as "PREPEND".
                        // An absent attribute or unknown text throws inside fromName and becomes
                        // null here, so parsing continues.
                        usageMode = PinUsageMode.fromName(parser.getAttributeValue(null, "PINUsageMode"));
                    } catch (RuntimeException e) {
                        usageMode = null;
                    }
                    // Each bound is optional, and an absent attribute gives null. Text like "3"
                    // gives 3, while non-numeric text throws NumberFormatException, which skips
                    // the remaining assignments through the outer catch.
                    maxFailedAttempts = parseOptionalLong(parser.getAttributeValue(null, "MaxFailedAttempts"));
                    minLength = parseOptionalLong(parser.getAttributeValue(null, "MinLength"));
                    maxLength = parseOptionalLong(parser.getAttributeValue(null, "MaxLength"));
                    // Matched against constant names, so "BASE_64" is accepted. An absent or
                    // unmatched value throws, and because this step is last, only encoding is left
                    // null.
                    encoding = PinEncoding.fromName(parser.getAttributeValue(null, "PINEncoding"));
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // Don't care
        }
        return this;
    }

    private static Long parseOptionalLong(final String value) {
        return value == null ? null : Long.valueOf(value);
    }

    public PinPolicy2() {
        new HashMap<>();
    }
}
