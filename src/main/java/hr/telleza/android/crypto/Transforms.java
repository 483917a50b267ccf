/*
 * Parses a transforms container, turning every child start tag into a Transform regardless of its
 * name and keeping them in order.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Transforms
  implements XmlNode
{
  private List<Transform> transforms;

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
  
  public final Transforms parse(XmlPullParser parser)
  {
    try
    {
      int eventType = parser.getEventType();
      this.transforms = new ArrayList();
      String name = parser.getName();
      while ((eventType != XmlPullParser.END_TAG) || (!name.equals(parser.getName())))
      {
        // The name check skips the container's own start tag. Each Transform parse returns while
        // on its own end tag, and next() then steps past it.
        if ((eventType == XmlPullParser.START_TAG) && (!name.equals(parser.getName()))) {
          this.transforms.add(new Transform().parse(parser));
        }
        eventType = parser.next();
      }
    }
    catch (Throwable e)
    {
      // Any failure is rethrown as RuntimeException.
      throw new RuntimeException(e);
    }
    return this;
  }
}
