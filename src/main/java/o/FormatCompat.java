/*
 * Decides from device features and the SDK level whether a compatibility path is needed, caching
 * each feature lookup in a static field after the first query.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class FormatCompat {

    private static Boolean watchCache;
    public static Boolean watch;
    public static Boolean cnGoogle;
    private static Boolean cnGoogleCache;

    /**
     * True on watches below API 24, or on "cn.google" devices below API 26
     * or from API 30 on.
     */
    public static boolean needsCompat(final Context context) {
        // For example, a cn.google device that is not a watch, running API 28, gets false, because
        // 28 is neither below 26 nor 30 or above.
        return isWatch(
                context.getPackageManager()) && Build.VERSION.SDK_INT < 24 ||
                hasCnGoogle(context) && (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30);
    }

    public static boolean hasCnGoogle(final Context context) {
        // The first answer is kept, so later calls ignore the given context.
        if (cnGoogleCache == null) {
            cnGoogleCache =
                    context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnGoogleCache;
    }

    public static boolean isWatch(final PackageManager pm) {
        if (watchCache == null) {
            watchCache = pm.hasSystemFeature(
                    PackageManager.FEATURE_WATCH);
        }
        return watchCache;
    }
}
