/*
 * Hashes byte arrays with a MessageDigest whose algorithm name is resolved once, at class load, by
 * passing EncodedData.load() through a fixed chain of decoders.
 */
package hr.telleza.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import common.EncodedData;
import common.SecureString;
import common.Unflipper;
import common.Unpacker;
import common.Unrotator;
import common.Unscrambler;
import common.Unshuffler;
import common.Unswapper;
import common.Unwrapper;

public final class DigestUtil
{
  private static final SecureString digestAlgorithm;

  static
  {
    digestAlgorithm = new Unpacker(new Unswapper(new Unrotator(new Unflipper(new Unwrapper(new Unshuffler(new Unscrambler(EncodedData.load()))))))).decode();
  }

  public static byte[] digest2(byte[] data)
    throws NoSuchAlgorithmException
  {
    // A new MessageDigest is fetched on each call, so concurrent callers share no digest state.
    return MessageDigest.getInstance(digestAlgorithm.toString()).digest(data);
  }
}
