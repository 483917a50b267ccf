/*
 * Wraps an arbitrary value in a KeyInfo element of the XML digital signature namespace when
 * writing. A null value writes nothing at all, not even an empty KeyInfo. The value's own
 * serialize writes between the KeyInfo start and end tags.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyInfo2 implements XmlNode
{
  private Object value;

  public final void setValue(Object value) {
    this.value = value;
  }

  @Override
  public XmlNode parse(XmlPullParser parser) {
    SharedInstance.getInstance();
    return null;
  }
  @Override
  public XmlSerializer serialize(XmlSerializer writer) throws IOException {
    // The value must implement XmlNode, or the cast below throws ClassCastException.
    if(value != null) {
      writer.startTag(XmlNamespaces.XMLDSIG_NS, "KeyInfo");
      ((XmlNode)value).serialize(writer);
      writer.endTag(XmlNamespaces.XMLDSIG_NS, "KeyInfo");
    }
    return writer;
  }
}
