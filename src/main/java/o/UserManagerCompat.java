/*
 * Reports whether the current user is unlocked, and treats any device below API 24 as unlocked.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserManagerCompat {
    public static boolean isUserUnlocked(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.isUserUnlocked(context);
        }
        return true;
    }

    /**
     * Holds the API 24 call in its own class, which is reached only after the version check.
     */
    static class Api24Impl {
        static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
