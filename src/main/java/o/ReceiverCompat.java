/*
 * Registers a broadcast receiver, passing a flags argument on Android 13 (T) and later.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends BaseCompat {
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastT()) {
            // The nested version check repeats the outer one, so the flag passed here is always 2.
            return context.registerReceiver(broadcastReceiver, intentFilter, com.google.android.gms.common.util.PlatformVersion.isAtLeastT() ? 2 : 0);
        }
        // Earlier releases use the two-argument overload, which has no flags parameter.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
