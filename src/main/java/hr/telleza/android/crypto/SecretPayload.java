/*
 * Reads a Data element into its secret, counter, time and time-interval values, each parsed by its
 * own value type, and collects extension elements as raw objects from XmlUtil.readElement.
 * TimeDrift is parsed but not kept. parse delegates to parseFields, and each getter returns null
 * when its element was absent.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SecretPayload implements XmlNode {
    private NumericValue time;
    private ProtectedValue2 counter;
    private List<Object> extensions;
    private ProtectedValue secret;
    private NumericValue timeInterval;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        return parseFields(parser);
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) {
        SharedInstance.getInstance();
        return null;
    }

    /**
     * Expects the parser on the Data start tag. Any Throwable is caught and dropped, and the
     * values read so far are returned.
     */
    public final SecretPayload parseFields(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            extensions = new ArrayList<>();
            String current = parser.getName();
            // The condition sees the event from the previous step, and next() runs before the
            // start-tag test. As a result, the element's own tag is never dispatched, a child with
            // the same name is skipped, and the loop stops once next() lands on the matching end
            // tag.
            while (eventType != XmlPullParser.END_TAG || !current.equals(parser.getName())) {
                eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG && !current.equals(parser.getName())) {
                    if ("Secret".equals(parser.getName())) {
                        secret = new ProtectedValue().parseXml(parser);
                    } else if ("Counter".equals(parser.getName())) {
                        counter = new ProtectedValue2().parseValue(parser);
                    } else if ("Time".equals(parser.getName())) {
                        time = new NumericValue().parseXml(parser);
                    } else if ("TimeInterval".equals(parser.getName())) {
                        timeInterval = new NumericValue().parseXml(parser);
                    } else if ("TimeDrift".equals(parser.getName())) {
                        new NumericValue().parseXml(parser);
                    } else if ("Extensions".equals(parser.getName())) {
                        extensions.add(XmlUtil.readElement(parser));
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        return this;
    }

    public final NumericValue getTimeInterval() {
        return timeInterval;
    }

    public final NumericValue getTime() {
        return time;
    }

    public final ProtectedValue2 getCounter() {
        return counter;
    }

    public final ProtectedValue getSecret() {
        return secret;
    }
}
