/*
 * Picks a PlatformHelper.Impl for the running Android API level.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class PlatformHelpers {
    // Picks the implementation matching the running API level.
    public static PlatformHelper.Impl createHelper(Context context, Handler handler) {
        // Checks go from the newest level down, so the first match wins. The handler is passed on
        // only below API 28.
        if (Build.VERSION.SDK_INT >= 30) {
            return new PlatformHelperApi30(context);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return new PlatformHelperApi29(context);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return PlatformHelperApi28.create(context);
        }
        return PlatformHelperBase.create(context, handler);
    }
}
