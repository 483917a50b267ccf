package common;

/** Result common.SignInCallbacks.onSignInComplete receives; its users call no member of it. */
public interface SignInStatus {
}
