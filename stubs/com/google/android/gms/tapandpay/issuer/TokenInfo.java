// Stand-in for the wallet API's token of a card (com.google.android.gms.tapandpay.issuer.TokenInfo).
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final int tokenState;

    TokenInfo(String issuerTokenId, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public int getTokenState() {
        return tokenState;
    }
}
