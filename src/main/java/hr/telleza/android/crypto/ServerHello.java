/*
 * Reads the server's hello element from a pull parser: the encryption key, the MAC method, a list
 * of key packages and a list of extensions. The loop runs until the end tag with the name of the
 * starting element and dispatches each child start tag to the matching reader. Both lists are
 * recreated at the start of each parse. getKeyPackages creates an empty list on demand, so it
 * never returns null.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ServerHello
  implements XmlNode
{
  public List<DeviceKeyInfo> getKeyPackages() {
    if (keyPackages == null) {
      keyPackages = new ArrayList();
    }
    return keyPackages;
  }

  public MacMethod getMacMethod() {
    return macMethod;
  }

  public KeyInfo3 getEncryptionKey() {
    return encryptionKey;
  }

  private MacMethod macMethod;

  private KeyInfo3 encryptionKey;

  /**
   * Replaced by a new list at each parse; two KeyPackage children give two entries in document
   * order.
   */
  private List<DeviceKeyInfo> keyPackages;

  private List<Extension> extensions;

  public ServerHello parseXml(XmlPullParser xmlReader) {
    try {
    int eventType = xmlReader.getEventType();
    keyPackages = new ArrayList();
    extensions = new ArrayList();
    String name = xmlReader.getName();

    while (!(eventType == XmlPullParser.END_TAG && name.equals(xmlReader.getName())))
    {
      if (eventType == XmlPullParser.START_TAG)
      {
        if (name.equals(xmlReader.getName()))
        {
          xmlReader.getAttributeValue(null, "Version");

          xmlReader.getAttributeValue(null, "Id");
        } else if ("EncryptionKey".equals(xmlReader.getName())) {
          // KeyInfo3 reads the EncryptionKey subtree, and the loop continues with next() from
          // where it stops.
          encryptionKey = new KeyInfo3().parseKeyInfo(xmlReader);
        } else if ("MACMethod".equals(xmlReader.getName())) {
          macMethod = new MacMethod().parseMacMethod(xmlReader);
        } else if ("KeyPackage".equals(xmlReader.getName())) {
          keyPackages.add(new DeviceKeyInfo().parseFields(xmlReader));
        } else if ("Signature".equals(xmlReader.getName())) {
          new Signature2().parseSignature(xmlReader);
        } else if ("Extensions".equals(xmlReader.getName())) {
          // Each Extensions child adds one entry, so repeated children accumulate rather than
          // overwrite.
          extensions.add(new Extension().parseXml(xmlReader));
        }
      }
      eventType = xmlReader.next();
    }
  }catch (Throwable e) {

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
