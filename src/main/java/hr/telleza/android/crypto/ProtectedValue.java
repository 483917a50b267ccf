/*
 * Reads a protected value element, keeping its EncryptedValue child and its ValueMAC bytes decoded
 * from Base64. The loop runs until the end tag matching the starting element and dispatches each
 * child start tag by name. Errors from child readers or from decoding reach the caller as
 * IllegalArgumentException.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ProtectedValue
  implements XmlNode
{

  public byte[] getValueMac() {
    return valueMac;
  }

  public EncryptedValue getEncryptedValue() {
    return encryptedValue;
  }

  private EncryptedValue encryptedValue;

  /**
   * Null unless a ValueMAC child was read.
   */
  private byte[] valueMac;

  public ProtectedValue parseXml(XmlPullParser xmlReader) {
    try {
      int eventType = xmlReader.getEventType();
      String name = xmlReader.getName();
      while (!(eventType == 3 && name.equals(xmlReader.getName())))
      {
        // The element's own start tag is skipped so that only its children are matched by name.
        if ((eventType == 2) && (!name.equals(xmlReader.getName())))
        {
          if ("PlainValue".equals(xmlReader.getName()))
          {
            Base64.decode(XmlUtil.readText("PlainValue", xmlReader),  Base64.DEFAULT);
          }
          else if ("EncryptedValue".equals(xmlReader.getName()))
          {
            // The outer loop resumes with next() from wherever parse2 leaves the parser.
            encryptedValue = new EncryptedValue().parse2(xmlReader);
          }
          else if ("ValueMAC".equals(xmlReader.getName()))
          {
            valueMac = Base64.decode(XmlUtil.readText("ValueMAC", xmlReader),  Base64.DEFAULT);
          }
        }

        eventType = xmlReader.next();
      }

    }catch (Throwable e) {
      throw new IllegalArgumentException("Malformed protected value", e);
    }
    // A parse error ends reading and is reported to the caller.
    return this;
  }

  @Override
  public XmlNode parse(XmlPullParser xmlReader){
    return parseXml(xmlReader);
  }

  @Override
  public XmlSerializer serialize(XmlSerializer parser){
    SharedInstance.getInstance();
    return null;
  }
}
