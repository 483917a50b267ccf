/*
 * Client side of the certificate binder interface. Each method obtains a data parcel from the base
 * class and writes its arguments with ProxyParcelHelper. It then sends a fixed transaction code
 * under the descriptor given to the base constructor, reads the result from the reply and recycles
 * the reply before returning. The codes 5 to 8 must match the ones the remote side dispatches on.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesApiProxy extends BaseBinderProxy implements GoogleCertificatesApi {
    GoogleCertificatesApiProxy(IBinder iBinder) {
        // This token must equal the one the remote side expects and the one asInterface looks up.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final CertificatesResponse lookupCertificates(CertificatesQuery callingPackage) throws RemoteException {
        Parcel _data = obtainData();
        ProxyParcelHelper.writeParcelable(_data, callingPackage);
        // Lookup and query share argument and reply types, so only the code (8 here, 6 for query)
        // tells the remote which operation to run.
        Parcel _reply = transactAndGetReply(8, _data);
        CertificatesResponse googleCertificatesLookupResponse = (CertificatesResponse) ProxyParcelHelper.readParcelable(_reply, CertificatesResponse.CREATOR);
        // The result is read before the reply is recycled, since a recycled parcel must not be
        // touched again.
        _reply.recycle();
        return googleCertificatesLookupResponse;
    }

    @Override
    public final boolean isVerificationAvailable() throws RemoteException {
        Parcel _reply = transactAndGetReply(7, obtainData());
        boolean _result = ProxyParcelHelper.readBoolean(_reply);
        _reply.recycle();
        return _result;
    }

    @Override
    public final boolean checkCertificates(CertificatesCheck callingPackageAndUid, IObjectWrapper googleCerts) throws RemoteException {
        Parcel _data = obtainData();
        ProxyParcelHelper.writeParcelable(_data, callingPackageAndUid);
        // Write order must match the order in which the remote side reads: the rules object first,
        // then the wrapper.
        ProxyParcelHelper.writeInterface(_data, googleCerts);
        Parcel _reply = transactAndGetReply(5, _data);
        boolean _result = ProxyParcelHelper.readBoolean(_reply);
        _reply.recycle();
        return _result;
    }

    @Override
    public final CertificatesResponse queryCertificates(CertificatesQuery callingPackage) throws RemoteException {
        Parcel _data = obtainData();
        ProxyParcelHelper.writeParcelable(_data, callingPackage);
        Parcel _reply = transactAndGetReply(6, _data);
        CertificatesResponse googleCertificatesQueryResponse = (CertificatesResponse) ProxyParcelHelper.readParcelable(_reply, CertificatesResponse.CREATOR);
        _reply.recycle();
        return googleCertificatesQueryResponse;
    }

}
