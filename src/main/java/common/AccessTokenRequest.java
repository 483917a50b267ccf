package common;

/** A request's access token (read by hr.telleza.android.crypto.RequestParser). */
public final class AccessTokenRequest {
    public String accessToken;
}
