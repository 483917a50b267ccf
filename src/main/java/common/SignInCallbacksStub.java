/*
 * Receiving side of the sign-in callback binder. onTransact2 switches on the transaction code and
 * reads that code's parcelables in the sender's order. It then checks through StubParcelHelper
 * that no data is left and writes a reply with no exception. Code 8 is the only one whose data
 * reaches a method, onSignInComplete. Codes 3, 4, 6, 7 and 9 are read and acknowledged, and any
 * other code returns false with no reply written.
 */
package common;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BaseCallbackStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor must match the interface token the sending side uses.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact2(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3: {
                // Parcelables are read in the order the sender wrote them; reading them in another
                // order would unmarshal the wrong bytes.
                ConnectionInfo connectionInfo = (ConnectionInfo) StubParcelHelper.readParcelable(data, ConnectionInfo.CREATOR);
                SignInResponse signInResponse = (SignInResponse) StubParcelHelper.readParcelable(data, SignInResponse.CREATOR);
                StubParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                Status status = (Status) StubParcelHelper.readParcelable(data, Status.CREATOR);
                StubParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                Status status = (Status) StubParcelHelper.readParcelable(data, Status.CREATOR);
                StubParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 7: {
                Status status = (Status) StubParcelHelper.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) StubParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                StubParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 8: {
                SignInStatus googleSignInStatus = (SignInStatus) StubParcelHelper.readParcelable(data, SignInStatus.CREATOR);
                StubParcelHelper.enforceNoDataAvail(data);
                onSignInComplete(googleSignInStatus);
                break;
            }
            case 9: {
                SignInRecord record = (SignInRecord) StubParcelHelper.readParcelable(data, SignInRecord.CREATOR);
                StubParcelHelper.enforceNoDataAvail(data);
                break;
            }
            default:
                return false;
        }
        // This reply is written only for codes the switch recognises, after their data has been
        // read in full.
        reply.writeNoException();
        return true;
    }
}
