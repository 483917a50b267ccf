/*
 * Base parser for encrypted-data style elements. It walks one element from its start tag to the
 * matching end tag and stores its EncryptionMethod and CipherData children for the getters.
 * KeyInfo and EncryptionProperties children are parsed only to move the parser past them, and the
 * root attributes are read but not kept, so both getters return null until a matching child has
 * been parsed.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public abstract class EncryptionSettings
  implements XmlNode {
  private EncryptionMethod encryptionMethod;
  private CipherData cipherData;

  public EncryptionSettings parse(XmlPullParser parser) {
    try {
      int eventType = parser.getEventType();
      String name = parser.getName();
      // The loop stops only on the end tag named like the starting element. Each nested parser
      // returns while on its own end tag, and next() then steps past it.
      while ((eventType != 3) || (!name.equals(parser.getName()))) {
        if (eventType == 2) {
          if (name.equals(parser.getName())) {
            parser.getAttributeValue(null, "Id");
            parser.getAttributeValue(null, "Type");
            parser.getAttributeValue(null, "MimeType");
            parser.getAttributeValue(null, "Encoding");
          } else if ("EncryptionMethod".equals(parser.getName())) {
            this.encryptionMethod = new EncryptionMethod().parse(parser);
          } else if ("KeyInfo".equals(parser.getName())) {
            new KeyInfo3().parseKeyInfo(parser);
          } else if ("CipherData".equals(parser.getName())) {
            this.cipherData = new CipherData().parse(parser);
          } else if ("EncryptionProperties".equals(parser.getName())) {
            new EncryptionProperties().parseEncryptionProperties(parser);
          }
        }
        eventType = parser.next();
      }
    } catch (Throwable e) {
      // Any failure, including an Error, is wrapped in IllegalStateException.
      throw new IllegalStateException("Failed to parse encrypted data", e);
    }
    return this;
  }

  public final CipherData getCipherData()
  {
    return this.cipherData;
  }

  @Override
  public XmlNode parseElement(XmlPullParser parser)
  {
    return parse(parser);
  }

  @Override
  public final XmlSerializer serialize(XmlSerializer serializer)
  {
    SharedInstance.getInstance();
    return null;
  }

  public final EncryptionMethod getEncryptionMethod()
  {
    return this.encryptionMethod;
  }
}
