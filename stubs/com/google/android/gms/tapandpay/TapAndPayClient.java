// Stand-in for the wallet API's client (com.google.android.gms.tapandpay.TapAndPayClient): no wallet here, every call answers "not available".
package com.google.android.gms.tapandpay;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class TapAndPayClient {
    TapAndPayClient(Context context) {
    }

    public Task<String> getActiveWalletId() {
        return notAvailable();
    }

    public Task<List<TokenInfo>> listTokens() {
        return notAvailable();
    }

    /**
     * Every call fails here with API_NOT_CONNECTED; the real client asks Google Play services.
     */
    private static <T> Task<T> notAvailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "wallet not available")));
    }
}
