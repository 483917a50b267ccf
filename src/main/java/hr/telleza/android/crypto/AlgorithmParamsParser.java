/*
 * Reads one algorithm element from an XML pull parser into two strings: the Algorithm attribute of
 * the starting element and the text of an optional Parameters child, as in the schema sketched
 * below. parse simply delegates to parseAlgorithm, which fills the fields and returns the same
 * instance.
 */
package hr.telleza.android.crypto;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class AlgorithmParamsParser implements XmlNode {

  private String algorithm;
  private String parameters;

  //XML Structure:
  //<xs:complexType name="ParamsType">
  //    <xs:sequence>
  //        <xs:any/>
  //    </xs:sequence>
  //</xs:complexType>
  //
  //<xs:complexType name="AlgorithmType">
  //    <xs:sequence>
  //        <xs:element name="Parameters" type="gp:ParamsType" minOccurs="0"/>
  //    </xs:sequence>
  //    <xs:attribute name="Algorithm" type="xs:anyURI" use="required"/>
  //</xs:complexType>

  @Override
  public final XmlSerializer serialize(final XmlSerializer serializer) {
    SharedInstance.getInstance();
    return null;
  }

  public AlgorithmParamsParser parseAlgorithm(XmlPullParser xpp) {
    try {
      int eventType = xpp.getEventType();
      String startRootTag = xpp.getName();
      // The caller must leave the parser on the element's START_TAG, because its name becomes the
      // stop marker. For example, <PRF Algorithm="x">…</PRF> ends the loop at </PRF>.
      while(!(eventType == XmlPullParser.END_TAG && startRootTag.equals(xpp.getName()))) {
        if(eventType == XmlPullParser.START_TAG) {
          if(startRootTag.equals(xpp.getName())) {
            // A null namespace matches an Algorithm attribute without a namespace, and the call
            // yields null if the attribute is absent.
            algorithm = xpp.getAttributeValue(null, "Algorithm");
          }
          else if("Parameters".equals(xpp.getName())) {
            parameters = XmlUtil.readText("Parameters", xpp);
          }
        }
        eventType = xpp.next();
      }
    }
    catch(Throwable t) {
      //NO-OP
    }
    // Any exception stops the walk early, but the fields already set are kept and this instance is
    // still returned.
    return this;
  }

  @Override
  public XmlNode parse(XmlPullParser parser) {
    return parseAlgorithm(parser);
  }

}
