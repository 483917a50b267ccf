/*
 * Verifies dot-separated tokens of at least three parts against an RSA public key given as hex
 * modulus and exponent strings. Each public entry point splits the token, checks the signature
 * over the first two parts joined by a dot, and then wraps or decodes the result. The algorithm
 * and charset names come from static strings decoded at class load. Callers receive
 * ErrorCodeException, with -34 for a failed or unusable signature check and -1 for malformed
 * input, rethrown unchecked.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import common.EncodedData;
import common.ErrorCodeException;
import common.SecureString;
import common.TokenModel;
import common.TokenOptions;
import common.Unflipper;
import common.Unfolder;
import common.Unmasker;
import common.Unmixer;
import common.Unpacker;
import common.Unpadder;
import common.Unrotator;
import common.Unscrambler;
import common.Unsealer;
import common.Unshifter;
import common.Unshuffler;
import common.Unsplicer;
import common.Unswapper;
import common.Untwister;
import common.Unweaver;
import common.Unwrapper;
import common.ValuePair;
import common.VerifiedToken;

import org.json.JSONObject;

public final class TokenVerifier
{
  private static final String charsetName;
  private static final String keyFactoryAlgorithm;
  private static final String signatureAlgorithm;
  private SecureString exponent;

  private SecureString modulus;

  static
  {
    keyFactoryAlgorithm = new Unwrapper(new Unscrambler(new Unmasker(EncodedData.load()))).decode().toString();
    signatureAlgorithm = new Unwrapper(new Unscrambler(new Unmasker(new Unpadder(new Unfolder(new Unmixer(new Unshifter(new Unpacker(new Unswapper(new Unrotator(new Unwrapper(new Unshuffler(new Unscrambler(EncodedData.load()))))))))))))).decode().toString();
    charsetName = new Unsealer(new Unflipper(new Unweaver(new Unsplicer(new Untwister(EncodedData.load()))))).decode().toString();
  }

  public TokenVerifier(SecureString modulus, SecureString exponent)
  {
    this.modulus = modulus;
    this.exponent = exponent;
  }

  private static String[] splitToken(String token)
    throws ErrorCodeException
  {
    try
    {
      // split drops trailing empty strings, so "a.b." gives two parts and is rejected, while
      // "a.b.c.d" gives four and is accepted with the extra part ignored. A null token throws
      // inside the try and also ends in code -1.
      String[] parts = token.split("[.]");
      if (parts.length >= 3) {
        return parts;
      }
    }
    catch (Exception ignored)
    {
    }
    throw new ErrorCodeException(-1);
  }

  private static boolean verifySignature(SecureString modulus, SecureString exponent, String signedData, String signatureData)
    throws ErrorCodeException
  {
    try
    {
      // Both values are read as hex, so the exponent string "10001" becomes 65537. A non-hex
      // string throws NumberFormatException, which the callers map to -1.
      RSAPublicKeySpec keySpec=new RSAPublicKeySpec( new BigInteger(
            modulus.toString(), 16), 
            new BigInteger(exponent.toString(), 16));
      PublicKey publicKey = KeyFactory.getInstance(
          keyFactoryAlgorithm)
          .generatePublic(keySpec);

      Signature signature = Signature
          .getInstance(signatureAlgorithm);
      signature.initVerify(publicKey);
      signature.update(signedData.getBytes(
          Charset.forName(charsetName)));
      // The signature part is decoded as URL-safe Base64, since flag 8 is Base64.URL_SAFE.
      return signature.verify(Base64.decode(signatureData, 8));
    }
    catch (NoSuchAlgorithmException ignored)
    {
    }
    catch (SignatureException ignored)
    {
    }
    catch (InvalidKeySpecException ignored)
    {
    }
    catch (InvalidKeyException ignored) {
    }
    // This is reached only when one of the caught crypto exceptions occurs. The callers handle a
    // plain false return themselves.
    throw new ErrorCodeException(
        -34);
  }

  public static String getVersion() {
    return "13.0.0";
  }

  public final ValuePair<String, String> parsePayload(String token)
  {
    try
    {
      String[] parts = splitToken(token);
      // The signed bytes are the first two parts with the dot between them, exactly as received.
      // For example, "aa.bb.cc" verifies "aa.bb" against "cc".
      String signedPart = parts[0] + "." + parts[1];
      String data = parts[2];
      try
      {
        if (!verifySignature(this.modulus, this.exponent, signedPart, data)) {
          throw new ErrorCodeException(
              -34);
        }
        String payload = token.split("[.]")[1];
        // The middle part is URL-safe Base64 of JSON text. A missing "l" key throws JSONException,
        // which becomes -1, while a missing "t" yields an empty string from optString.
        JSONObject json = new JSONObject(new String(Base64.decode(payload, 8), Charset.forName(charsetName)));
        return new ValuePair<String, String>(json.getString("l"), json.optString("t"));
      }
      catch (ErrorCodeException e)
      {
        // The exception is rethrown as is so that the -34 code from a failed check is not replaced
        // by -1 below.
        throw e;
      }
      catch (Exception e)
      {
        throw new ErrorCodeException(-1);
      }
    }
    catch (Throwable throwable)
    {
      // Passes the checked ErrorCodeException through unchanged, although this method declares no
      // checked exceptions.
      throw sneakyThrow(throwable);
    }
  }

  public final VerifiedToken verifyToken(String token)
  {
    try
    {
      String[] parts = splitToken(token);
      String signedPart = parts[0] + "." + parts[1];
      String data = parts[2];
      try
      {
        if (!verifySignature(this.modulus, this.exponent, signedPart, data)) {
          throw new ErrorCodeException(
              -34);
        }
        // The wrapper receives only the signed part, not the signature.
        return new VerifiedToken(signedPart);
      }
      catch (ErrorCodeException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new ErrorCodeException(-1);
      }
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  public final TokenOptions verifyTokenOptions(String token)
  {
    try
    {
      String[] parts = splitToken(token);
      String signedPart = parts[0] + "." + parts[1];
      String data = parts[2];
      try
      {
        if (!verifySignature(this.modulus, this.exponent, signedPart, data)) {
          throw new ErrorCodeException(
              -34);
        }
        // This follows the same flow as verifyToken and differs only in the type built from the
        // signed part.
        return new TokenOptions(signedPart);
      }
      catch (ErrorCodeException e)
      {
        throw e;
      } 
      catch (Exception e)
      {
        throw new ErrorCodeException(-1);
      }
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  public final TokenModel verifyTokenModel(String token)
  {
    try
    {
      String[] parts = splitToken(token);
      String signedPart = parts[0] + "." + parts[1];
      String data = parts[2];
      try
      {
        if (!verifySignature(this.modulus, this.exponent, signedPart, data)) {
          throw new ErrorCodeException(
              -34);
        }
        return new TokenModel(signedPart);
      }
      catch (ErrorCodeException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new ErrorCodeException(-1);
      }
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
  {
    // The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
    // return type lets callers write throw, so the compiler sees that path end.
    throw (T) throwable;
  }
}
