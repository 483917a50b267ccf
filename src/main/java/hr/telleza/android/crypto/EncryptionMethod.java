/*
 * Parses an encryption-method element, keeping its Algorithm attribute for getAlgorithm and
 * collecting each DerivedKey child, parsed through XmlElement, into a list. Other children are
 * skipped by advancing the parser.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class EncryptionMethod
  implements XmlNode
{
  private List<Object> derivedKeys;
  private String algorithm;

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

  public final String getAlgorithm()
  {
    return this.algorithm;
  }

  public final EncryptionMethod parse(XmlPullParser parser)
  {
    try
    {
      int eventType = parser.getEventType();
      // The list is reset on each call, so parsing the same instance twice does not mix old and
      // new derived keys.
      this.derivedKeys = new ArrayList<Object>();

      String name = parser.getName();
      while ((eventType != 3) || (!name.equals(parser.getName()))) {
        // Event 2 is XmlPullParser.START_TAG and 3 is END_TAG. The element's own start tag carries
        // the Algorithm attribute.
        if (eventType == 2) {
          if (name.equals(parser.getName())) {
            this.algorithm = parser.getAttributeValue(null, "Algorithm");
          } else if ("DerivedKey".equals(parser.getName())) {
            this.derivedKeys.add(new XmlElement(new QName("http://www.org.w3.org/2000/09/xmldsig#", "DerivedKey"), DerivedKeyElement.class, null).parse(parser));
          }
        }
        eventType = parser.next();
      }
    } catch (Throwable e) {
      throw new IllegalStateException("Failed to parse EncryptionMethod element", e);
    }
    return this;
  }
}
