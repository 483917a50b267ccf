/*
 * Parses one transform element, reading its Algorithm attribute without keeping it and storing in
 * a list every child element read by XmlUtil.readElement.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Transform
  implements XmlNode
{
  private List<Object> contents;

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


  public final Transform parse(XmlPullParser parser)
  {
    try
    {
      int eventType = parser.getEventType();
      // The list is recreated on each call, so reparsing the instance discards earlier children.
      this.contents = new ArrayList<Object>();
      String name = parser.getName();
      while ((eventType != XmlPullParser.END_TAG) || (!name.equals(parser.getName())))
      {
        if (eventType == XmlPullParser.START_TAG) {
          // Only the element's own start tag is matched by name. Every other start tag inside it
          // is treated as content.
          if (name.equals(parser.getName())) {
            parser.getAttributeValue(null, "Algorithm");
          }
          else {
            this.contents.add(XmlUtil.readElement(parser));
          }
        }
        eventType = parser.next();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Failed to parse TransformType element", e);
    }
    return this;
  }
}
