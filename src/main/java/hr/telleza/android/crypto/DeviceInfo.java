/*
 * Holds device details read from or written to XML: manufacturer, serial and model numbers, issue
 * number, a binding string, start and expiry dates, and extensions. parseXml walks pull-parser
 * events until the end tag matching the element it began on, storing each known child's text.
 * serialize writes the non-null values back as PSKC-namespace elements in a fixed order. Only the
 * serial number and the two dates have getters, so the other values are reached through serialize.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class DeviceInfo  implements XmlNode {
    private String manufacturer;
    private String serialNo;
    private String model;
    private String issueNo;
    /**
     * Filled from either a DeviceBinding or a UserId child; when both appear, the later one in the
     * input wins. It is always written back as DeviceBinding.
     */
    private String deviceBinding;
    private XMLGregorianCalendar startDate;
    private XMLGregorianCalendar expiryDate;
    private List<Extension> extensions;

    public String getSerialNo() {
        return serialNo;
    }

    public XMLGregorianCalendar getExpiryDate() {
        return expiryDate;
    }

    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public DeviceInfo parseXml(XmlPullParser xmlReader) {
        try {
            int eventType = xmlReader.getEventType();
            // A new list on each call, so a second parse discards extensions from the first.
            extensions = new ArrayList();
            String name = xmlReader.getName();
            while (!(eventType == 3 && name.equals(xmlReader.getName()))) {
                // The element's own start tag is tested too; it is simply ignored unless its name
                // equals one of the child names below.
                if (eventType == 2) {
                    if ("Manufacturer".equals(xmlReader.getName()))
                        manufacturer = XmlUtil.readText("Manufacturer", xmlReader);
                    else if ("SerialNo".equals(xmlReader.getName()))
                        serialNo = XmlUtil.readText("SerialNo", xmlReader);
                    else if ("Model".equals(xmlReader.getName()))
                        model = XmlUtil.readText("Model", xmlReader);
                    else if ("IssueNo".equals(xmlReader.getName()))
                        issueNo = XmlUtil.readText("IssueNo", xmlReader);
                    else if ("DeviceBinding".equals(xmlReader.getName()))
                            deviceBinding = XmlUtil.readText("DeviceBinding", xmlReader);
                        else if ("StartDate".equals(xmlReader.getName())) {
                            startDate = XmlUtil.readDate("StartDate", xmlReader);
                        } else if ("ExpiryDate".equals(xmlReader.getName())) {
                        expiryDate = XmlUtil.readDate("ExpiryDate", xmlReader);
                        }
                            // UserId shares the deviceBinding field
                            else if ("UserId".equals(xmlReader.getName()))
                            deviceBinding = XmlUtil.readText("UserId", xmlReader);
                            else if ("Extensions".equals(xmlReader.getName())) {
                            extensions.add(new Extension().parseXml(xmlReader));
                        }
                }
                eventType = xmlReader.next();
            }

        } catch (Throwable e) {
            // Errors from XmlUtil or nested Extension readers are rethrown with the original as
            // cause.
            throw new IllegalStateException("Unable to parse DeviceInfo", e);
        }
        return this;
    }

    @Override
    public XmlNode parse(XmlPullParser xmlReader) {
        return parseXml(xmlReader);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer writer) throws IOException {
        // An element is written only when its field is non-null; an empty string still produces an
        // empty element.
        if (manufacturer != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "Manufacturer")
                    .text(this.manufacturer)
                    .endTag(XmlNamespaces.PSKC_NS, "Manufacturer");
        if (serialNo != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "SerialNo")
                    .text(this.serialNo)
                    .endTag(XmlNamespaces.PSKC_NS, "SerialNo");
        if (model != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "Model")
                    .text(this.model)
                    .endTag(XmlNamespaces.PSKC_NS, "Model");
        if (issueNo != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "IssueNo")
                    .text(this.issueNo)
                    .endTag(XmlNamespaces.PSKC_NS, "IssueNo");
        if (deviceBinding != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "DeviceBinding")
                    .text(this.deviceBinding)
                    .endTag(XmlNamespaces.PSKC_NS, "DeviceBinding");
        // XMLGregorianCalendar.toString gives the XML Schema lexical form, matching what an XML
        // date element holds.
        if (startDate != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "StartDate")
                    .text(this.startDate.toString())
                    .endTag(XmlNamespaces.PSKC_NS, "StartDate");
        if (expiryDate != null)
            writer.startTag(XmlNamespaces.PSKC_NS, "ExpiryDate")
                    .text(this.expiryDate.toString())
                    .endTag(XmlNamespaces.PSKC_NS, "ExpiryDate");
        // A null list, as on an instance that was never parsed, is replaced by an empty one, so
        // the loop writes nothing.
        if (extensions == null)
            extensions = new ArrayList<Extension>();
        // Each extension gets its own Extensions wrapper, so three extensions give three sibling
        // Extensions elements. Each one writes its definition attribute and ApplicationName
        // children inside its wrapper.
        for (Extension i : extensions) {
            writer.startTag(XmlNamespaces.PSKC_NS, "Extensions");
            i.serialize(writer);
            writer.endTag(XmlNamespaces.PSKC_NS, "Extensions");
        }
        return writer;
    }
}
