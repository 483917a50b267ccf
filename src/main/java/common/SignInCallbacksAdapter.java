/*
 * Sign-in callback whose onSignInComplete does nothing; subclasses override it to act on the
 * status.
 */
package common;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public void onSignInComplete(SignInStatus googleSignInStatus) {
    }
}
