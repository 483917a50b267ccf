/*
 * Reads a Key element with a pull parser into a key record: the element's Id and Algorithm
 * attributes, its algorithm parameters, data payload and policy, and any extensions. parse is the
 * XmlNode entry point and delegates to parseFields. The getters return whatever was read, or null
 * for parts that were absent.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyRecord implements XmlNode {
    private ChallengeSuite algorithmParameters;
    private String algorithm;
    private KeyProfile policy;
    private SecretPayload data;
    private String keyId;
    private List<Extension> extensions;

    public final String getAlgorithm() {
        return algorithm;
    }

    public final String getKeyId() {
        return keyId;
    }

    /**
     * Created on first access so callers never receive null. parseFields replaces it with a fresh
     * list, dropping anything added before.
     */
    public final List<Extension> getExtensions() {
        if (extensions == null) {
            extensions = new ArrayList<>();
        }

        return extensions;
    }

    public final KeyProfile getPolicy() {
        return policy;
    }

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        return parseFields(parser);
    }

    public final SecretPayload getData() {
        return data;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) {
        SharedInstance.getInstance();
        return null;
    }

    /**
     * Expects the parser on the Key start tag. Any Throwable is caught and dropped, so on bad
     * input the record comes back with only the fields read up to that point.
     */
    public final KeyRecord parseFields(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            extensions = new ArrayList<>();
            String current = parser.getName();
            // The end test runs before next() is called, so the first pass still sees the
            // element's own start tag, which is where the attributes are read. The loop stops at
            // the end tag with the same name.
            for (; eventType != XmlPullParser.END_TAG || !current.equals(parser.getName()); eventType = parser.next()) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (current.equals(parser.getName())) {
                        // XmlPullParser returns null for a missing attribute, so keyId and
                        // algorithm may be null.
                        keyId = parser.getAttributeValue(null, "Id");
                        algorithm = parser.getAttributeValue(null, "Algorithm");
                    } else if ("Issuer".equals(parser.getName())) {
                        // Issuer, KeyProfileId, KeyReference, FriendlyName and UserId are read
                        // through XmlUtil.readText, and their text is not stored.
                        XmlUtil.readText("Issuer", parser);
                    } else if ("AlgorithmParameters".equals(parser.getName())) {
                        algorithmParameters = new ChallengeSuite().parseXml(parser);
                    } else if ("KeyProfileId".equals(parser.getName())) {
                        XmlUtil.readText("KeyProfileId", parser);
                    } else if ("KeyReference".equals(parser.getName())) {
                        XmlUtil.readText("KeyReference", parser);
                    } else if ("FriendlyName".equals(parser.getName())) {
                        XmlUtil.readText("FriendlyName", parser);
                    } else if ("Data".equals(parser.getName())) {
                        data = new SecretPayload().parseFields(parser);
                    } else if ("UserId".equals(parser.getName())) {
                        XmlUtil.readText("UserId", parser);
                    } else if ("Policy".equals(parser.getName())) {
                        policy = new KeyProfile().parseKeyProfile(parser);
                    } else if ("Extensions".equals(parser.getName())) {
                        extensions.add(new Extension().parseXml(parser));
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        return this;
    }

    public final ChallengeSuite getAlgorithmParameters() {
        return algorithmParameters;
    }
}
