/*
 * Writes a TwoPass element in the DSKPP namespace around a list of supported methods set by the
 * caller. ClientHello places this output inside its SupportedProtocolVariants element. Nothing is
 * written when no list is set.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class TwoPass implements XmlNode
{
  private SupportedMethodList pass;

  public final void setPass(SupportedMethodList value) {
    this.pass = value;
  }

  @Override
  public XmlNode parse(XmlPullParser parser) {
    SharedInstance.getInstance();
    return null;
  }
  @Override
  public XmlSerializer serialize(XmlSerializer writer) throws IOException {
    if (pass != null) {
      writer.startTag(XmlNamespaces.DSKPP_NS, "TwoPass");
      pass.serialize(writer);
      writer.endTag(XmlNamespaces.DSKPP_NS, "TwoPass");
    }
    return writer;
  }
}
