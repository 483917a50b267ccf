/*
 * Contract for deciding whether a presented certificate array is acceptable.
 */
package hr.telleza.android.crypto;

import java.security.cert.Certificate;

public abstract interface CertificateChecker
{
  public abstract boolean matches(Certificate[] certificates);
}
