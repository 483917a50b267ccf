package common;

/** An activation-only request's code (read by hr.telleza.android.crypto.RequestParser). */
public final class ActivationOnlyRequest {
    public String activationCode;
}
