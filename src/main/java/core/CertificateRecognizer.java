/*
 * Declares one check that maps an X.509 certificate to a certificate.
 */
package core;

import java.security.cert.X509Certificate;

public interface CertificateRecognizer
{
    X509Certificate check(X509Certificate certificate) throws Throwable;
}
