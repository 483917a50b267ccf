/*
 * Walks a signature-value element with a pull parser, reading the root Id attribute and
 * Base64-decoding any SignatureValueType child, then returns itself.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SignatureValue
  implements XmlNode
{
  @Override
  public final XmlNode parseElement(XmlPullParser parser)
  {
    return parse(parser);
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer)
  {
    SharedInstance.getInstance();
    return null;
  }

  // Walks the element; the values read are not kept.
  public final SignatureValue parse(XmlPullParser parser)
  {
    try
    {
      int eventType = parser.getEventType();
      String name = parser.getName();
      // 3 is XmlPullParser.END_TAG and 2 is START_TAG. The loop ends on the end tag that shares
      // the starting element's name.
      while ((eventType != 3) || (!name.equals(parser.getName())))
      {
        if (eventType == 2)
        {
          if (name.equals(parser.getName()))
          {
            parser.getAttributeValue(null, "Id");
          }
          else if ("SignatureValueType".equals(parser.getName()))
          {
            Base64.decode(XmlUtil.readText("SignatureValueType", parser), 0);
          }
        }
        eventType = parser.next();
      }
    }
    catch (Throwable ignored)
    {	
    }
    // Any failure, including a bad Base64 string, is swallowed, so the same instance is returned
    // whether or not parsing finished.
    return this;
  }
  
}
