// Stand-in for the wallet API's entry point (com.google.android.gms.tapandpay.TapAndPay, served by no registry).
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }
}
