/*
 * Carries a MAC algorithm name and MAC bytes that map to one XML element. Its MacAlgorithm
 * attribute names the algorithm and its text holds the bytes in Base64. serialize writes the
 * attribute and then the text into an element the caller has opened. parseXml reads both from the
 * element it starts on.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class MacData implements XmlNode {
  public String getMacAlgorithm() {
    return macAlgorithm;
  }

  private String macAlgorithm;
  private byte[] macValue;

  public byte[] getMacValue() {
    return macValue;
  }

  public void setMacValue(byte[] value) {
    macValue = value;
  }

  public void setMacAlgorithm(String value) {
    macAlgorithm = value;
  }

  @Override
  public XmlNode parse(XmlPullParser reader){
    return parseXml(reader);
  }
  @Override
  public XmlSerializer serialize(XmlSerializer writer) throws IOException {
    if (macAlgorithm != null)
      writer.attribute("", "MacAlgorithm", this.macAlgorithm);

    byte[] value = macValue;
    if (value != null)
      writer.text(Base64.encodeToString(value,  Base64.NO_WRAP));

    return writer;
  }

  public MacData parseXml(XmlPullParser xmlReader) {
    try {
      int eventType = xmlReader.getEventType();
      String name = xmlReader.getName();
      while (!(eventType == 3 && name.equals(xmlReader.getName()))) {
        if (eventType == 2 && name.equals(xmlReader.getName())) {
          macAlgorithm = xmlReader.getAttributeValue(null, "MacAlgorithm");
          // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException, which is
          // wrapped below.
          macValue =  Base64.decode(XmlUtil.readText(name, xmlReader), 0);
        }

        eventType = xmlReader.next();
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Malformed MacData element", e);
    }
    return this;
  }
}
