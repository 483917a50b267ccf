/*
 * A certificate checker that accepts every array, including an empty one, without inspecting it.
 */
package hr.telleza.android.crypto;

import java.security.cert.Certificate;

public final class Codec
  implements CertificateChecker
{
  @Override
  public final boolean matches(Certificate[] certificates)
  {
    return true;
  }
}
