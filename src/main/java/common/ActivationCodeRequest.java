package common;

/** An activation code request's code (read by hr.telleza.android.crypto.RequestParser). */
public final class ActivationCodeRequest {
    public String activationCode;
}
