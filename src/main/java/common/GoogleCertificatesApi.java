/*
 * Binder interface for a remote certificate service: two calls turn a query into a response, one
 * checks a rules object against a wrapped object, and one reports whether verification is
 * available.
 */
package common;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface GoogleCertificatesApi extends IInterface {
    CertificatesResponse queryCertificates(CertificatesQuery googleCertificatesQuery) throws RemoteException;

    boolean isVerificationAvailable() throws RemoteException;

    CertificatesResponse lookupCertificates(CertificatesQuery googleCertificatesQuery) throws RemoteException;

    boolean checkCertificates(CertificatesCheck googleCertificatesRules, IObjectWrapper iObjectWrapper) throws RemoteException;
}
