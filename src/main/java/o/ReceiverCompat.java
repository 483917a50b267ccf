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
        if (PlatformChecks.supportsReceiverFlags()) {
            return context.registerReceiver(broadcastReceiver, intentFilter, PlatformChecks.supportsReceiverFlags() ? 2 : 0);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
