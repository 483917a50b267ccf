/*
 * Parses a signed-info element with a pull parser and collects each Reference child, read through
 * Reference2, into a list. CanonicalizationMethod and SignatureMethod children are parsed by their
 * own classes only to advance the parser, and the root Id attribute is read but not kept.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SignedInfo
  implements XmlNode
{
  private List<Reference2> references;
  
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


  public final SignedInfo parse(XmlPullParser parser)
  {
    try
    {
      int eventType = parser.getEventType();
      // The list is recreated on each parse, so a second parse of the same instance does not add
      // to earlier references.
      this.references = new ArrayList<Reference2>();

      String name = parser.getName();
      while ((eventType != 3) || (!name.equals(parser.getName()))) {
        if (eventType == 2) {
          if (name.equals(parser.getName())){
            parser.getAttributeValue(null, "Id");
          } else if ("CanonicalizationMethod".equals(parser.getName())){
            GenericElement element = new GenericElement();
            element.parseGeneric(parser);
          } else if ("SignatureMethod".equals(parser.getName())){
            SignatureMethod signatureMethod = new SignatureMethod();
            signatureMethod.parseSignatureMethod(parser);
          } else if ("Reference".equals(parser.getName())) {
            this.references.add(new Reference2().parseReference(parser));
          }
        }
        eventType = parser.next();
      }
    } catch (Throwable ignored) {}
    return this;
  }
  
}
