/*
 * Defines a binder interface that yields an Account. Its Stub turns an IBinder into a usable
 * AccountAccessor. On the receiving side, the Stub answers transaction code 2 by calling
 * getAccount and writing the result to the reply.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class Stub extends BaseStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process returns the local object directly; any other binder
            // is wrapped in an AccountAccessorProxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(binder);
        }

        @Override
        public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code returns false, reporting the transaction as not handled here.
            if (code == 2) {
                Account account = getAccount();
                reply.writeNoException();
                ParcelWriter.writeTypedObject(reply, account);
                return true;
            }
            return false;
        }
    }
}
