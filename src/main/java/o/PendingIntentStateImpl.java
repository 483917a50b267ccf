package o;

import android.app.PendingIntent;

/**
 * The PendingIntentParcel that LongBuilderCreator reads back: a PendingIntent and its flag.
 */
final class PendingIntentStateImpl extends PendingIntentParcel {
    private final PendingIntent pendingIntent;
    private final boolean flag;

    PendingIntentStateImpl(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }

    @Override
    final PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    final boolean hasFlag() {
        return flag;
    }
}
