/*
 * Parses a derived key element by walking its children until the matching end tag. The parsed
 * KeyDerivationMethod child is kept in a field and exposed through getKeyDerivationMethod. Text
 * children such as CarriedKeyName, MasterKeyName and Recipient are matched by name and read
 * through XmlUtil.readText. Parse failures are logged rather than thrown, so callers always get
 * this instance back.
 */
package hr.telleza.android.crypto;

import common.XmlUtil;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for Derived key
 */
public class DerivedKeyElement implements XmlNode {

    /**
     * Null until a KeyDerivationMethod child is parsed. It stays null if that child's parser
     * throws, because the assignment then never runs.
     */
    private KeyDerivationMethod keyDerivationMethod;

    @Override
    public final XmlNode parse(final XmlPullParser xpp) {
        return parseDerivedKey(xpp);
    }

    @Override
    public final XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public final KeyDerivationMethod getKeyDerivationMethod() {
        return keyDerivationMethod;
    }

    private DerivedKeyElement parseDerivedKey(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            final String currentTag = parser.getName();
            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                // The element's own start tag is skipped here, and only nested start tags are
                // dispatched by name.
                if (eventType == XmlPullParser.START_TAG && !currentTag.equals(parser.getName())) {

                    if ("KeyDerivationMethod".equals(parser.getName())) {
                        // parseKeyDerivationMethod wraps its failures in IllegalStateException.
                        // The catch below logs that exception and returns this with the field
                        // unchanged.
                        keyDerivationMethod = (new KeyDerivationMethod()).parseKeyDerivationMethod(parser);
                    } else if ("ReferenceList".equals(parser.getName())) {
                        final ReferenceList referenceList = new ReferenceList();
                    } else if ("CarriedKeyName".equals(parser.getName())) {
                        final String carriedKeyName = XmlUtil.readText("CarriedKeyName", parser);
                    } else if ("MasterKeyName".equals(parser.getName())) {
                        final String masterKeyName = XmlUtil.readText("MasterKeyName", parser);
                    } else if ("Recipient".equals(parser.getName())) {
                        final String recipient = XmlUtil.readText("Recipient", parser);
                    } else if ("Id".equals(parser.getName())) {
                        final String id = XmlUtil.readText("Id", parser);
                    } else if ("Type".equals(parser.getName())) {
                        final String type = XmlUtil.readText("Type", parser);
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            Log.e("DerivedKeyElement", "Failed to parse derived key", e);
        }
        return this;
    }

}
