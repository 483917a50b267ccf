/*
 * Parses a key derivation element with a pull parser, filling a nested salt, an iteration count
 * and a key length that callers read through the getters. parse walks events up to the end tag
 * matching the starting element and hands Salt to SaltParser. PRF and OtherSource are walked with
 * the algorithm parsers, without storing what they return. Elements that never appear leave their
 * fields null.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.math.BigInteger;

import common.XmlUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class KeyDerivationParamsParser implements XmlNode {

  public static final class SaltParser implements XmlNode {
    // Specified as byte string on base64 binary
    private byte[] saltBytes;

    public final SaltParser parse(XmlPullParser xpp) {
      try {
        int eventType = xpp.getEventType();
        String startRootTag = xpp.getName();
        while(!(eventType == XmlPullParser.END_TAG && startRootTag.equals(xpp.getName()))) {
          if(eventType == XmlPullParser.START_TAG) {
            if("Specified".equals(xpp.getName())) {
              // Flag 0 is Base64.DEFAULT. Text that is not valid base64 throws, and the catch
              // below wraps that error.
              saltBytes = Base64.decode(XmlUtil.readText("Specified", xpp), 0);
            }
            else if("OtherSource".equals(xpp.getName())) {
              // parseAlgorithm stops on the matching </OtherSource>, so the next() below moves
              // past that element instead of visiting its children here.
              new AlgorithmParamsParser().parseAlgorithm(xpp);
            }
          }
          eventType = xpp.next();
        }
      }
      catch(Throwable t) {
        // When this salt parser is called from the outer parse, that method catches this exception
        // and stops, keeping the fields it set earlier. Only direct callers of SaltParser see the
        // exception.
        throw new IllegalStateException("Salt could not be parsed", t);
      }
      return this;
    }

    public final byte[] getSaltBytes() {
      return saltBytes;
    }

    @Override
    public final XmlNode parseElement(XmlPullParser parser) {
      return parse(parser);
    }

    @Override
    public final XmlSerializer serialize(final XmlSerializer serializer) {
      SharedInstance.getInstance();
      return null;
    }

  }

  private SaltParser salt;
  private BigInteger iterationCount;
  private BigInteger keyLength;


  @Override
  public final XmlSerializer serialize(final XmlSerializer serializer) {
    SharedInstance.getInstance();
    return null;
  }

  public final SaltParser getSalt() {
    return salt;
  }

  public final BigInteger getIterationCount() {
    return iterationCount;
  }

  public final BigInteger getKeyLength() {
    return keyLength;
  }

  @Override
  public final XmlNode parseElement(XmlPullParser parser) {
    return parse(parser);
  }

  public KeyDerivationParamsParser parse(XmlPullParser xpp) {
    try {
      int eventType = xpp.getEventType();
      String startRootTag = xpp.getName();
      while(!(eventType == XmlPullParser.END_TAG && startRootTag.equals(xpp.getName()))) {
        if((eventType == XmlPullParser.START_TAG)) {
          // The empty branch skips the root start tag so that it is not tested against the child
          // names.
          if(startRootTag.equals(xpp.getName()))
            ;
          else if("Salt".equals(xpp.getName())) {
            salt = new SaltParser().parse(xpp);
          }
          else if("IterationCount".equals(xpp.getName())) {
            // The text is read as a signed long and then widened, so "10000" gives 10000.
            // Non-numeric text, or a value outside the long range, throws NumberFormatException,
            // which ends parsing with only the earlier fields set.
            iterationCount = BigInteger.valueOf(Long.valueOf(XmlUtil.readText("IterationCount", xpp)).longValue());
          }
          else if("KeyLength".equals(xpp.getName())) {
            keyLength = BigInteger.valueOf(Long.valueOf(XmlUtil.readText("KeyLength", xpp)).longValue());
          }
          else if("PRF".equals(xpp.getName())) {
            new PrfParser().parsePrf(xpp);
          }
        }
        eventType = xpp.next();
      }
    }
    catch(Throwable t) {
      //NO-OP
    }
    return this;
  }


}
