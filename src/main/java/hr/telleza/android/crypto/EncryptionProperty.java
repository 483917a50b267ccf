/*
 * Parses one property element from a pull parser. Attributes of the element itself go into a map
 * keyed by QName, except Target and Id, and every other start tag is read through
 * XmlUtil.readElement into a child list. Both collections are rebuilt on each call, so parsing
 * again replaces earlier results.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class EncryptionProperty implements XmlNode {
    private Map<QName, String> attributes = new HashMap();
    private List<Object> children;

    @Override
    public final XmlNode parse(XmlPullParser xpp) {
        return parseProperty(xpp);
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer xw) {
        SharedInstance.getInstance();
        return null;
    }

    public final EncryptionProperty parseProperty(XmlPullParser xpp) {
        try {
            int event = xpp.getEventType();
            String tagName = xpp.getName();
            this.attributes = new HashMap();
            this.children = new ArrayList();
            while (event != 3 || !tagName.equals(xpp.getName())) {
                if (event != 2) {
                    event = xpp.next();
                } else {
                    if (tagName.equals(xpp.getName())) {
                        // Attribute names are used as plain local names; a repeated name would
                        // overwrite the earlier map entry.
                        for (int i = 0; i < xpp.getAttributeCount(); i++) {
                            if (xpp.getAttributeName(i).equals("Target") || xpp.getAttributeName(i).equals("Id")) {
                                xpp.getAttributeValue(i);
                            } else {
                                this.attributes.put(new QName(xpp.getAttributeName(i)), xpp.getAttributeValue(i));
                            }
                        }
                    } else {
                        // Each start tag other than the element's own is passed to
                        // XmlUtil.readElement at its current position, and next() then continues
                        // from wherever that reader left the parser.
                        this.children.add(XmlUtil.readElement(xpp));
                    }
                    event = xpp.next();
                }
            }
        } catch (Throwable xmle) {
            // Parsing stops at the first error; the partial result is returned.
        }
        return this;
    }
}
