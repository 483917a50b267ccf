/*
 * Reads one XML element with a pull parser into a device key record: parseFields walks the
 * element's children, hands each known child to its own parser, and keeps the resulting key
 * record, device info and extension list for the getters. parse is the XmlNode entry point and
 * simply delegates to parseFields.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class DeviceKeyInfo implements XmlNode {
    private KeyRecord key;
    private List<Extension> extensions;
    private DeviceInfo deviceInfo;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        return this.parseFields(parser);
    }

    public final KeyRecord getKey() {
        return this.key;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) {
        SharedInstance.getInstance();
        return null;
    }

    /**
     * Expects the parser on the element's start tag, and that tag's name becomes the stop marker.
     * Any failure, including one from a nested parser, is rethrown as IllegalStateException with
     * the original as cause, so callers never get a half-filled object back.
     */
    public final DeviceKeyInfo parseFields(XmlPullParser parser) {
        String current;
        int eventType;

        try {
            eventType = parser.getEventType();
            extensions = new ArrayList<>();
            current = parser.getName();

            // The end test uses the event from the previous step, so the loop stops only after
            // next() has reached an end tag with the outer element's name.
            do {
                if (eventType == XmlPullParser.END_TAG && current.equals(parser.getName())) {
                    break;
                }

                eventType = parser.next();

                if (eventType == XmlPullParser.START_TAG && !current.equals(parser.getName())) {
                    if ("DeviceInfo".equals(parser.getName())) {
                        deviceInfo = new DeviceInfo().parseXml(parser);
                    } else if ("CryptoModuleInfo".equals(parser.getName())) {
                        // CryptoModuleInfo is parsed, but its result is not stored.
                        new IdentifiedExtensions().parseXml(parser);
                    } else if ("Key".equals(parser.getName())) {
                        key = new KeyRecord().parseFields(parser);
                    } else if ("Extensions".equals(parser.getName())) {
                        extensions.add(new Extension().parseXml(parser));
                    }
                }
            } while (true);
        } catch (Throwable e) {
            throw new IllegalStateException("Unable to parse DeviceKeyInfo", e);
        }

        return this;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }
}
