/*
 * Reads an XML cipher-data element from a pull parser and keeps the Base64-decoded bytes of its
 * CipherValue child for getCipherValue. A CipherReference child is parsed by TransformChain only
 * to move the parser past it, and nothing from it is stored.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class CipherData
  implements XmlNode
{
  private byte[] cipherValue;

  @Override
  public final XmlNode parseElement(XmlPullParser parser)
  {
    return parse(parser);
  }

  public final byte[] getCipherValue()
  {
    return this.cipherValue;
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer)
  {
    SharedInstance.getInstance();
    return null;
  }

  public final CipherData parse(XmlPullParser parser)
  {
    try
    {
      int eventType = parser.getEventType();

      String name = parser.getName();
      // The loop runs from the element's start tag until the end tag with the same name, so end
      // tags of children do not stop it.
      while ((eventType != XmlPullParser.END_TAG) || (!name.equals(parser.getName()))) {
        if ((eventType == XmlPullParser.START_TAG) && (!name.equals(parser.getName())))
          if ("CipherValue".equals(parser.getName())) {
            // Flag 0 is Base64.DEFAULT. cipherValue stays null if no CipherValue child appears.
            this.cipherValue = Base64.decode(XmlUtil.readText("CipherValue", parser), 0);
          } else if ("CipherReference".equals(parser.getName())) {
            new TransformChain().parseTransformChain(parser);
          }
        eventType = parser.next();
      }
    }
    catch (Exception e)
    {
      // Any parse, I/O or decode failure surfaces as IllegalStateException carrying the cause.
      throw new IllegalStateException("Could not parse CipherData", e);
    }
    return this;
  }
}
