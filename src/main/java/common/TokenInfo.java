package common;

/** One token of a token list (read by hr.telleza.android.crypto.RequestParser). */
public final class TokenInfo {
    public Integer tokenType;

    public Integer tokenStatusId;

    public Integer tokenProfileId;

    public String tokenSN;

    public String tokenProfileName;
}
