/*
 * Reads a numeric value element from a pull parser and keeps the integer from its PlainValue
 * child. EncryptedValue and ValueMAC children are read through their parsers as the loop meets
 * them. Reading stops at the end tag named like the starting element. Any error is rethrown as
 * IllegalStateException with the original cause.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class NumericValue
  implements XmlNode
{

  public Integer getPlainValue() {
    return plainValue;
  }

  /**
   * Null until a PlainValue child is parsed, so an element with no PlainValue child leaves it
   * null.
   */
  private Integer plainValue;

  public NumericValue parseXml(XmlPullParser xmlReader) {
    try {

      String name = xmlReader.getName();
      int eventType = xmlReader.getEventType();
      while (!(eventType == 3 && name.equals(xmlReader.getName()))) {
        // Only child start tags are examined; the element's own start tag is passed over.
        if ((eventType == 2) && (!name.equals(xmlReader.getName()))) {
          if ("PlainValue".equals(xmlReader.getName())) {
            // Non-decimal text, or a value outside the int range such as "2147483648", throws
            // NumberFormatException. Parsing then ends and the error is passed on to the caller.
            plainValue = Integer.valueOf(XmlUtil.readText("PlainValue", xmlReader));
          } else if ("EncryptedValue".equals(xmlReader.getName())) {
            new EncryptedValue().parse2(xmlReader);
          } else if ("ValueMAC".equals(xmlReader.getName())) {
            Base64.decode(XmlUtil.readText("ValueMAC", xmlReader), 0);
          }
        }
        eventType = xmlReader.next();
      }
    } catch (Throwable e) {
      throw new IllegalStateException("Cannot parse NumericValue", e);
    }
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
