/*
 * Concrete EncryptionSettings whose three parse entry points all delegate to the inherited parser,
 * so each returns the same populated instance.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

public final class EncryptedValue extends EncryptionSettings {

	@Override
	public final EncryptionSettings parse(XmlPullParser xmlPullParser) {
		return super.parse(xmlPullParser);
	}

	@Override
	public final XmlNode parseElement(XmlPullParser xmlPullParser) {
		super.parse(xmlPullParser);
		return this;
	}
	
	public final EncryptedValue parse2(XmlPullParser xmlPullParser) {
		super.parse(xmlPullParser);
	    return this;
	  }
}
