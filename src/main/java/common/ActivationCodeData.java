package common;

/** An activation code (read by hr.telleza.android.crypto.RequestParser). */
public final class ActivationCodeData {
    public String activationCode;
}
