/*
 * Parses a key profile element and dispatches its children by name. A PINPolicy child goes to
 * PinPolicy2, and each KeyUsage text becomes a KeyUsage2. The dates and the transaction count are
 * read and converted, and unrecognised children are collected in otherElements through
 * XmlUtil.readElement. Any failure is rethrown as IllegalStateException, and the results are read
 * through getKeyUsages and getPinPolicy.
 */
package hr.telleza.android.crypto;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Xml element for key profile
 */
public final class KeyProfile implements XmlNode {

    private List<KeyUsage2> keyUsages;
    /**
     * Stays null when no PINPolicy child was seen.
     */
    private PinPolicy2 pinPolicy;
    @SuppressWarnings("FieldCanBeLocal")
    private List<Object> otherElements;

    public List<KeyUsage2> getKeyUsages() {
        if (keyUsages == null) {
            keyUsages = new ArrayList<KeyUsage2>();
        }
        return keyUsages;
    }

    @Override
    public XmlNode parse(final XmlPullParser xpp) {
        return parseKeyProfile(xpp);
    }

    @Override
    public XmlSerializer serialize(final XmlSerializer serializer) {
        // TODO serialize
        NotImplemented.signal();
        return null;
    }

    public KeyProfile parseKeyProfile(final XmlPullParser xpp) {
        try {
            XmlPullParser parser = xpp;

            int eventType = parser.getEventType();
            // Both lists are replaced on each parse, so KeyUsage entries accumulate only within
            // one call.
            keyUsages = new ArrayList<KeyUsage2>();
            otherElements = new ArrayList<Object>();
            final String currentTag = parser.getName();

            while ((eventType != XmlPullParser.END_TAG) || (!currentTag.equals(parser.getName()))) {
                if (eventType == XmlPullParser.START_TAG && !currentTag.equals(parser.getName())) {
                    if ("StartDate".equals(parser.getName())) {
                        XmlUtil.readDate("StartDate", parser);
                    } else if ("ExpiryDate".equals(parser.getName())) {
                        XmlUtil.readDate("ExpiryDate", parser);
                    } else if ("PINPolicy".equals(parser.getName())) {
                        // PinPolicy2 swallows its own errors, so a bad PINPolicy does not fail the
                        // profile, though the returned policy may have some fields left null.
                        pinPolicy = (new PinPolicy2()).parsePinPolicy(parser);
                    } else if ("KeyUsage".equals(parser.getName())) {
                        // KeyUsage2.fromName decides which text is accepted. Anything it throws
                        // aborts the whole profile through the catch below.
                        keyUsages.add(KeyUsage2.fromName(XmlUtil.readText("KeyUsage", parser)));
                    } else if ("NumberOfTransactions".equals(parser.getName())) {
                        // Text such as "100" becomes 100. Non-numeric text, or a value out of long
                        // range, throws NumberFormatException and fails the whole profile.
                        final BigInteger numberOfTransactions = BigInteger.valueOf(Long
                                .valueOf(XmlUtil.readText("NumberOfTransactions", parser)));
                    } else {
                        otherElements.add(XmlUtil.readElement(parser));
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            // Malformed key profile
            throw new IllegalStateException("Failed to parse key profile", e);
        }
        return this;
    }

    public PinPolicy2 getPinPolicy() {
        return pinPolicy;
    }

}
