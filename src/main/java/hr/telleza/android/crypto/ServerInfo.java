/*
 * Reads a server information element from a pull parser. Starting at the current start tag, it
 * walks the child elements until the matching end tag: it keeps the ServerID text and a
 * KeyContainer parsed into a ServerHello, reads and drops KeyProtectionMethod, and skips every
 * other child. Serialization is not provided.
 */
package hr.telleza.android.crypto;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ServerInfo implements XmlNode {

    private ServerHello keyContainer;

    private String serverId;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        return parseServerInfo(parser);
    }

    /**
     * Gets the value of the keyContainer property.
     *
     */
    public final ServerHello getKeyContainer() {
        return keyContainer;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.operation();
        return null;
    }

    public final String getServerId() {
        return serverId;
    }

    public final ServerInfo parseServerInfo(XmlPullParser parser) {
        int eventType;
        try {
            eventType = parser.getEventType();
            // The parser must be on the enclosing start tag here, because that tag's name is what
            // ends the loop.
            String entity = parser.getName();
            while (eventType    != XmlPullParser.END_TAG
                || !entity.equals(parser.getName())) {

                // The enclosing start tag itself is passed over, and only child start tags are
                // dispatched.
                if (eventType == XmlPullParser.START_TAG
                    && !entity.equals(parser.getName())) {

                    if ("ServerID".equals(parser.getName())) {
                        this.serverId = XmlUtil.readText("ServerID", parser);
                    } else if ("KeyProtectionMethod".equals(parser.getName())) {
                        XmlUtil.readText("KeyProtectionMethod", parser);
                    } else if ("KeyContainer".equals(parser.getName())) {
                        this.keyContainer = new ServerHello().parseXml(parser);
                    } else
                        XmlUtil.skip(parser);
                }

                eventType = parser.next();
            }
        } catch(Throwable t) {
            // parsing stops at the first error; whatever was read so far is kept
        }

        return this;
    }
}
