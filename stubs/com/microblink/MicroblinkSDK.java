// Stand-in for the scanning SDK's entry point (com.microblink.MicroblinkSDK): its licence check refuses every key.
package com.microblink;

import android.content.Context;

public final class MicroblinkSDK {
    private MicroblinkSDK() {
    }

    public static void setLicenseKey(String licenseKey, Context context) {
        throw new IllegalStateException("licence key refused");
    }
}
