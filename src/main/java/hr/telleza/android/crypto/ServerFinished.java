/*
 * Reads the server's final provisioning message, KeyProvServerFinished, keeping its key package
 * and MAC. The loop scans until the KeyProvServerFinished end tag. ResponseElement reads the root
 * element's own start tag, and KeyPackage and Mac children go to their readers. parse and
 * parseResponse both lead to the same method.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

public final class ServerFinished extends ResponseElement
{

  public ServerInfo getKeyPackage() {
    return keyPackage;
  }

  private ServerInfo keyPackage;

  private MacData mac;

  public MacData getMac() {
    return mac;
  }

  @Override
  public ResponseElement parseResponse(XmlPullParser xmlReader) {
    return parseServerFinished(xmlReader);
  }

  public final ServerFinished parseServerFinished(XmlPullParser xmlReader) {
    try {
      int eventType = xmlReader.getEventType();
      // The stop condition uses the fixed root name rather than the name at entry, so the call can
      // begin at an earlier event such as the document start.
      while (!(eventType == XmlPullParser.END_TAG && "KeyProvServerFinished".equals(xmlReader.getName()))) {
        if (eventType == XmlPullParser.START_TAG) {
          if ("KeyProvServerFinished".equals(xmlReader.getName())) {
            // Calling the superclass version rather than this class's override avoids recursing
            // back into this method.
            super.parseResponse(xmlReader);
          } else if ("KeyPackage".equals(xmlReader.getName())) {
            keyPackage = new ServerInfo().parseServerInfo(xmlReader);
          } else if ("Extensions".equals(xmlReader.getName())) {

          new ExtensionList();
          SharedInstance.getInstance();
          } else if ("Mac".equals(xmlReader.getName())) {
          mac = new MacData().parseXml(xmlReader);
          } else if ("AuthenticationData".equals(xmlReader.getName())) {

          new MacParameters();
          SharedInstance.getInstance();
          }
        }
        eventType = xmlReader.next();
      }
    } catch (Throwable e) {

    }
    return this;
  }

  @Override
  public XmlNode parse(XmlPullParser xmlReader){
    return parseServerFinished(xmlReader);
  }
}
