package common;

/** Whether a request was validated (read by hr.telleza.android.crypto.RequestParser). */
public final class ValidatedRequest {
    public Boolean validated;
}
