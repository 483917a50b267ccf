package common;

/** An activation request's code (read by hr.telleza.android.crypto.RequestParser). */
public final class ActivationRequest {
    public String activationCode;
}
