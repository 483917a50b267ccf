package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Wraps one value in a ds:KeyInfo element. Nothing at all is written while the value is unset.
 */
public final class KeyInfo2 implements XmlElement2
{
  private Object value;

  public final void setValue(Object value) {
    this.value = value;
  }

  @Override
  public XmlElement2 parse(XmlPullParser parser) {
    SharedInstance.getInstance();
    return null;
  }
  @Override
  public XmlSerializer serialize(XmlSerializer writer) throws IOException {
    // The value must implement XmlElement2, or the cast below throws ClassCastException.
    if(value != null) {
      writer.startTag(XmlNamespaces.XMLDSIG_NS, "KeyInfo");
      ((XmlElement2)value).serialize(writer);
      writer.endTag(XmlNamespaces.XMLDSIG_NS, "KeyInfo");
    }
    return writer;
  }
}
