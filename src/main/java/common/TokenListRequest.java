package common;

/** A user's token list (read by hr.telleza.android.crypto.RequestParser). */
public final class TokenListRequest {
    public String userId;

    public java.util.ArrayList<TokenInfo> tokenListInfo;
}
