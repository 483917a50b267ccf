/*
 * Reads an element holding an Id and a series of Extensions children from a pull parser. Each
 * Extensions child is collected into a list that is reset at the start of every parse. Reading
 * stops at the end tag with the same name as the starting element. Failures from children reach
 * the caller as IllegalStateException with the original cause.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class IdentifiedExtensions implements XmlNode
{
  private List<Extension> extensions;

  public IdentifiedExtensions parseXml(XmlPullParser xmlReader) {
    try {
      int eventType = xmlReader.getEventType();
      extensions = new ArrayList();
      String name = xmlReader.getName();
      while (!(eventType == 3 && name.equals(xmlReader.getName())))
      {
        // Only child start tags are dispatched; the element's own start tag is passed over.
        if ((eventType == 2) && (!name.equals(xmlReader.getName())))
        {
          if ("Id".equals(xmlReader.getName()))
          {
            XmlUtil.readText("Id", xmlReader);
          }
          else if ("Extensions".equals(xmlReader.getName()))
          {
            // Each Extensions child adds one entry in document order.
            extensions.add(new Extension().parseXml(xmlReader));
          }
        }
        eventType = xmlReader.next();
      }

    }catch (Throwable e) {
      throw new IllegalStateException("Failed to parse IdentifiedExtensions", e);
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
