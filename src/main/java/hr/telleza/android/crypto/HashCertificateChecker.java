/*
 * Accepts a certificate chain when the hex digest of the first certificate's full encoding appears
 * in a fixed list. The digest comes from DigestUtil.
 */
package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

import common.ErrorCodeException;
import common.SecureString;

public final class HashCertificateChecker
  implements CertificateChecker
{
  private final List<SecureString> hashes;

  @Override
  public final boolean matches(Certificate[] certificates)
  {
    try
    {
      SecureString hash = SecureString.fromString(HexCodec.toHexString(DigestUtil.digest2(certificates[0].getEncoded())));
      boolean found;
      // The list is searched for both the lowercase and the uppercase hex form, so entries stored
      // wholly in either case match.
      if ((!this.hashes.contains(hash.toLowerCase())) && (!this.hashes.contains(hash.toUpperCase())))
        found = false;
      else
        found = true;
      return found;
    }
    catch (NoSuchAlgorithmException ignored)
    {
    }
    catch (CertificateEncodingException ignored)
    {
    }
    catch (ErrorCodeException ignored) {
    }
    // Hashing or encoding errors return false, which rejects the chain.
    return false;
  }

  public HashCertificateChecker(List<SecureString> hashes)
  {
    this.hashes = new ArrayList<SecureString>(hashes);
  }
}
