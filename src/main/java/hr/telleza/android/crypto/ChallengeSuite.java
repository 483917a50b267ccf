/*
 * Reads a challenge suite element from an XML pull parser into a suite string, a response format
 * and a list of extensions. The outer parseXml expects the parser on the element's start tag. It
 * walks events until the end tag that carries that same name, handing each named child start tag
 * to XmlUtil.readText or to a nested reader. The nested ChallengeFormat and ResponseFormat readers
 * loop the same way until their own end tag, after which the outer loop advances with next().
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ChallengeSuite implements XmlNode
{
  public static final class ChallengeFormat implements XmlNode {
    public ChallengeFormat parseXml(XmlPullParser xmlReader) {
      try {
      int eventType = xmlReader.getEventType();
      String name = xmlReader.getName();
      // Event 3 is XmlPullParser.END_TAG and 2 is START_TAG. The loop stops only on the end tag
      // whose name equals the element the parser was on at entry, so end tags of children with
      // other names do not stop it.
      while (!(eventType == 3 && name.equals(xmlReader.getName()))) {
        if (eventType == 2 && name.equals(xmlReader.getName())) {
          String encodingAttr = xmlReader.getAttributeValue(null, "Encoding");

          PinEncoding.fromValue(encodingAttr);
          String minAttr = xmlReader.getAttributeValue(null, "Min");

          if (!minAttr.isEmpty())
            Long.parseLong(minAttr);

          String maxAttr = xmlReader.getAttributeValue(null, "Max");

          if (!maxAttr.isEmpty())
            Long.parseLong(maxAttr);

          xmlReader.getAttributeValue(null, "CheckDigits");
          }
        eventType = xmlReader.next();
      }
      }catch (Throwable e) {

      }
      return this;
    }

    @Override
    public XmlNode parse(XmlPullParser parser){
      return parseXml(parser);
    }
    @Override
    public XmlSerializer serialize(XmlSerializer parser){
      SharedInstance.getInstance();
      return null;
    }
  }

  /**
   * Reads only the attributes of the element it starts on; child elements pass by without being
   * examined.
   */
  public static final class ResponseFormat implements XmlNode {
    public ResponseFormat parseXml(XmlPullParser xmlReader) {
      try {
      int eventType = xmlReader.getEventType();
      String name = xmlReader.getName();
      while (!(eventType == 3 && name.equals(xmlReader.getName()))) {
        // Only the element's own start tag matches here, so Encoding and Length are taken from
        // attributes, never from child text.
        if (eventType == 2 && name.equals(xmlReader.getName())) {
          String encodingAttr = xmlReader.getAttributeValue(null, "Encoding");

          encoding = PinEncoding.fromValue(encodingAttr);

          String lengthAttr = xmlReader.getAttributeValue(null, "Length");

          // An empty Length leaves length at its default of 0; a Length of "8" gives 8.
          if (!lengthAttr.isEmpty())
            length = Long.parseLong(lengthAttr);

          xmlReader.getAttributeValue(null, "CheckDigits");
          }
        eventType = xmlReader.next();
      }
      }catch (Throwable e) {

      }
      return this;
    }

    @Override
    public XmlNode parse(XmlPullParser parser){
      return parseXml(parser);
    }
    @Override
    public XmlSerializer serialize(XmlSerializer parser){
      SharedInstance.getInstance();
      return null;
    }

    public PinEncoding getEncoding() {
      return encoding;
    }

    /**
     * Set through PinEncoding.fromValue from the Encoding attribute; null until parseXml reaches
     * the start tag.
     */
    private PinEncoding encoding;
    /**
     * Value of the Length attribute, or 0 when the attribute is empty or reading stopped before
     * it.
     */
    private long length;

    public long getLength() {
      return length;
    }
  }

  public String getSuite() {
    return suite;
  }

  /**
   * Text of the Suite child, or null when no such child was read.
   */
  private String suite;
  private ResponseFormat responseFormat;
  private List<Extension> extensions;

  public ResponseFormat getResponseFormat() {
    return responseFormat;
  }

  public ChallengeSuite parseXml(XmlPullParser xmlReader) {
    try {
      int eventType = xmlReader.getEventType();
      // A new list on each call, so parsing the same instance again replaces earlier extensions.
      extensions = new ArrayList();
      String name = xmlReader.getName();
      while(!(eventType == 3 && name.equals(xmlReader.getName())))
      {
        // The element's own start tag is passed over; only child start tags with other names are
        // dispatched.
        if(eventType == 2 && (!name.equals(xmlReader.getName())))
        {
          if("Suite".equals(xmlReader.getName()))
            suite = XmlUtil.readText("Suite", xmlReader);
          else if("ChallengeFormat".equals(xmlReader.getName()))
          {
            new ChallengeFormat().parseXml(xmlReader);
          }
          else if("ResponseFormat".equals(xmlReader.getName()))
          {
            responseFormat = new ResponseFormat().parseXml(xmlReader);
          }
          else if("Extensions".equals(xmlReader.getName())) {
            extensions.add(new Extension().parseXml(xmlReader));
          }
        }
        eventType = xmlReader.next();
      }
    }catch (Throwable e) {
      // Failures from nested readers are caught here too, so callers see one IllegalStateException
      // with the original error as its cause.
      throw new IllegalStateException("Unable to parse challenge suite", e);
    }
    return this;
  }

  @Override
  public XmlNode parse(XmlPullParser xmlReader){
    return parseXml(xmlReader);
  }

 @Override
 public XmlSerializer serialize(XmlSerializer xmlWriter){
   SharedInstance.getInstance();
   return null;
  }
}
