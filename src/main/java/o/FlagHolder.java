package o;

import android.os.Build;

/**
 * Callers can OR IMMUTABLE_FLAG in unconditionally, since it is zero on older releases.
 */
public final class FlagHolder {
    // PendingIntent.FLAG_IMMUTABLE on API 23 and later
    public static final int IMMUTABLE_FLAG = (Build.VERSION.SDK_INT >= 23 ? 67108864 : 0);
}
