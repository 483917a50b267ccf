package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The certificate-data binder interface: call 1 answers the wrapped object, call 2 its hash
 * (app.CertDataStub serves it, o.CertDataProxy calls it).
 */
public interface CertDataService extends IInterface {
    IObjectWrapper getObjectWrapper() throws RemoteException;

    int getHash() throws RemoteException;
}
