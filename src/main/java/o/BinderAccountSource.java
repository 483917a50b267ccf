package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public final class BinderAccountSource extends AccountSource.Stub {
    // Queries the account with the caller's binder identity cleared; null on a missing source or a remote failure.
    public static Account fetchAccount(AccountSource accountSource) {
        if (accountSource == null) {
            return null;
        }
        // Restoring in finally ends the cleared identity on every exit path, including the
        // RemoteException return.
        long token = Binder.clearCallingIdentity();
        try {
            return accountSource.getAccount();
        }
        catch (final RemoteException e) {
            return null;
        }
        finally {
            Binder.restoreCallingIdentity(token);
        }
    }
    
    @Override
    public final Account getAccount() {
        throw null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
}
