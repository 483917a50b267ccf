/*
 * Picks the pending-intent flags once at class load: a fixed nonzero flag on SDK 31 and later,
 * otherwise 0.
 */
package app;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAGS;

    static {
        int flags;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = 33554432;
        }
        else {
            flags = 0;
        }
        PENDING_INTENT_FLAGS = flags;
    }
}
