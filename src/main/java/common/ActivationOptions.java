package common;

/** A request's activation code (read by hr.telleza.android.crypto.RequestParser). */
public final class ActivationOptions {
    public String activationCode;
}
