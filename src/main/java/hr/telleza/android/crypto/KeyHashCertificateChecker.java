/*
 * Accepts a certificate chain when the hex digest of the first certificate's encoded public key
 * appears in a fixed list. Only the key is hashed, so a different certificate that carries the
 * same key still matches.
 */
package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import common.ErrorCodeException;
import common.SecureString;

public final class KeyHashCertificateChecker
  implements CertificateChecker
{
  private final List<SecureString> keyHashes;

  @Override
  public final boolean matches(Certificate[] certificates)
  {
    try
    {
      SecureString hash = SecureString.fromString(HexCodec.toHexString(DigestUtil.digest2(certificates[0].getPublicKey().getEncoded())));
      boolean found;
      if ((!this.keyHashes.contains(hash.toLowerCase())) && (!this.keyHashes.contains(hash.toUpperCase())))
        found = false;
      else
        found = true;
      return found;
    }
    catch (NoSuchAlgorithmException ignored)
    {
    }
    catch (ErrorCodeException ignored) {
    }
    return false;
  }

  public KeyHashCertificateChecker(List<SecureString> keyHashes)
  {
    // The list is copied, so later changes to the caller's list do not affect matching.
    this.keyHashes = new ArrayList<SecureString>(keyHashes);
  }
}
