/*
 * Parses a PRF algorithm element exactly like its parent class, routing both entry points through
 * parsePrf so that callers get a PrfParser back.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

public final class PrfParser extends AlgorithmParamsParser {

  public final PrfParser parsePrf(XmlPullParser xpp) {
    // The super call is required, because the overriding parseAlgorithm calls parsePrf and an
    // unqualified call would recurse without end.
    return (PrfParser)super.parseAlgorithm(xpp);
  }

  @Override
  public final XmlNode parse(XmlPullParser parser) {
    return parsePrf(parser);
  }

  @Override
  public final AlgorithmParamsParser parseAlgorithm(XmlPullParser xpp) {
    return parsePrf(xpp);
  }

}
