/*
 * Binder callback interface that delivers a status when sign-in completes.
 */
package common;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInComplete(SignInStatus googleSignInStatus);
}
